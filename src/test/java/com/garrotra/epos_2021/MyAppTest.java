/*
 * Seeds two site settings and four categories through the app database's DAOs, runs setupData, and
 * checks what it derives: the restaurant id, a setting found by key, and a category tree. The
 * second half mirrors what the test says PullActivity does after new settings. It stores a new
 * restaurant_id row, reloads siteSettings from the DAO and nulls the cached restaurant_id field.
 * getRestaurantId must then read the id from the reloaded settings again.
 */
package com.garrotra.epos_2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garrotra.epos_2021.models.Category;
import com.garrotra.epos_2021.models.SiteSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** What setupData makes of a pull: settings, the restaurant id and the category tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MyAppTest {

    private static SiteSetting setting(String id, String key, String value) {
        SiteSetting setting = new SiteSetting();
        setting.id = id;
        setting.key = key;
        setting.value = value;
        return setting;
    }

    private static Category category(String id, String parentId) {
        Category category = new Category();
        category.id = id;
        category.parent_id = parentId;
        return category;
    }

    @Test
    public void setupDataLoadsSettingsRestaurantIdAndCategoryTree() {
        MyApp myApp = (MyApp) RuntimeEnvironment.getApplication();
        // Asserted before any settings exist, so the later "55" can only have come from setupData.
        assertNull(myApp.getRestaurantId());
        myApp.appDatabase.siteSettingDao().insertMultiple(Arrays.asList(
                setting("1", "restaurant_id", "55"), setting("2", "home_theme", "theme5")));
        // Category "10" has a null parent and "20" an empty one; the size check below expects both
        // to become top-level entries, with "11" and "12" as children of "10".
        myApp.appDatabase.categoryDao().insertMultiple(Arrays.asList(
                category("10", null), category("11", "10"), category("12", "10"), category("20", "")));

        myApp.setupData();

        assertEquals("55", myApp.getRestaurantId());
        assertEquals("theme5", myApp.findSetting("home_theme").value);
        assertEquals(2, myApp.categories.size());
        // The test does not rely on the order of the two top-level entries, so it picks the one
        // whose id is "10" before counting its children.
        Category drinks = myApp.categories.get(0).id.equals("10") ? myApp.categories.get(0) : myApp.categories.get(1);
        assertEquals(2, drinks.children.size());
        // PullActivity clears the id after new settings; the next read takes it from them again.
        myApp.appDatabase.siteSettingDao().insertMultiple(Arrays.asList(setting("1", "restaurant_id", "56")));
        // The in-memory list is refilled from the DAO, so the row just inserted with id "1" and
        // value "56" is what findSetting-style lookups see.
        myApp.siteSettings.clear();
        myApp.siteSettings.addAll(myApp.appDatabase.siteSettingDao().list());
        // Without nulling the cached field, getRestaurantId would keep returning the "55" taken
        // during setupData.
        myApp.restaurant_id = null;
        assertEquals("56", myApp.getRestaurantId());
    }
}
