/*
 * Robolectric drives ExampleActivity through its lifecycle and reads the header TextView and the
 * list's rows. The lifecycle test changes each registered source in turn, then shows that changes
 * made while paused stay hidden until resume, and that the registrations still work after a full
 * stop and restart.
 */
package fi.selmerex.lib.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    private static String header(ExampleActivity activity) {
        return ((TextView) activity.findViewById(R.id.header)).getText().toString();
    }

    @Test
    public void createInflatesTheLayoutIntoBinding() {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        assertEquals("Groceries: 0 items", header(activity));
    }

    @Test
    public void registeredObjectsRebindOnlyWhileResumed() {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        ExampleActivity activity = controller.get();
        activity.items.add(new Item("Milk"));
        activity.items.notifyChangeListeners();
        assertEquals("Groceries: 1 items", header(activity));
        activity.group.name = "Drinks";
        activity.group.notifyChangeListeners();
        assertEquals("Drinks: 1 items", header(activity));
        activity.unit.set("bottles");
        // An ObservableField set is enough on its own; unlike the Realm sources it needs no
        // notifyChangeListeners call.
        assertEquals("Drinks: 1 bottles", header(activity));

        controller.pause();
        activity.group.name = "Food";
        activity.group.notifyChangeListeners();
        activity.unit.set("boxes");
        // Paused, so neither the new name nor the new unit reaches the header yet.
        assertEquals("Drinks: 1 bottles", header(activity));
        controller.resume();
        // Resuming catches up with both changes made while paused.
        assertEquals("Food: 1 boxes", header(activity));

        // A full stop and restart runs onStart again, which registers the three sources afresh.
        controller.pause().stop().restart().resume();
        activity.items.clear();
        activity.items.notifyChangeListeners();
        assertEquals("Food: 0 boxes", header(activity));
    }

    @Test
    public void listShowsARowPerItemAndFollowsTheResults() {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        activity.items.add(new Item("Milk"));
        activity.items.add(new Item("Tea"));
        activity.items.notifyChangeListeners();
        // Runs the main looper's pending work so the RecyclerView lays out its rows after the data
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getChildCount());
        assertEquals("Tea", ((TextView) recycler.getChildAt(1)).getText().toString());
    }
}
