/*
 * Model object with a group name and a plain list of items, one adapter row per item.
 */
package fi.selmerex.lib.example;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup extends RealmObject {

    public String name;

    public final List<Item> items = new ArrayList<>();

    public ItemGroup(String name) {
        this.name = name;
    }
}
