// Stands in for the BR class that Android's data binding build generates: the variable ids.
package fi.selmerex.lib.example;

/**
 * Ids index the keys of DataBinderMapper.convertBrIdToString, so item, 1, maps back to "item".
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int title = 2;
}
