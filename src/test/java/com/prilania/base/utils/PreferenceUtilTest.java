/*
 * Checks the lists PreferenceUtil stores: what prepend, prependAll, remove and removeAll leave, in
 * what order, and that keys are kept apart.
 */
package com.prilania.base.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Test
    public void listRules() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new ArrayList<String>(), PreferenceUtil.getList(context, "k", String.class));
        // Adding to a returned list stores nothing, as the missing x below shows.
        PreferenceUtil.getList(context, "k", String.class).add("x");

        PreferenceUtil.prependAll(context, "k", String.class, Arrays.asList("a", "b"));
        PreferenceUtil.prepend(context, "k", String.class, "c");
        PreferenceUtil.prepend(context, "k", String.class, "b");
        // Traced: prependAll gives a, b; prepend c gives c, a, b; prepend b moves b to the front
        // without a second copy.
        assertEquals(Arrays.asList("b", "c", "a"), PreferenceUtil.getList(context, "k", String.class));

        PreferenceUtil.remove(context, "k", String.class, "c");
        // z is not in the list and is ignored; removing c and then a leaves only b.
        PreferenceUtil.removeAll(context, "k", String.class, Arrays.asList("a", "z"));
        assertEquals(Arrays.asList("b"), PreferenceUtil.getList(context, "k", String.class));
        assertEquals(new ArrayList<String>(), PreferenceUtil.getList(context, "other", String.class));
    }
}
