/*
 * Model object with one name, which ItemRowBinding shows as a row's text.
 */
package fi.selmerex.lib.example;

import io.realm.RealmObject;

public class Item extends RealmObject {

    public String name;

    public Item(String name) {
        this.name = name;
    }
}
