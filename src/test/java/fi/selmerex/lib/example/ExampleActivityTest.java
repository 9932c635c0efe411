package fi.selmerex.lib.example;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Test
    public void createInflatesTheLayoutIntoBinding() {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        assertEquals("Groceries: 0 items", ((TextView) activity.findViewById(R.id.header)).getText().toString());
    }
}
