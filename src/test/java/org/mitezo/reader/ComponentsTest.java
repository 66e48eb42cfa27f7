/*
 * Uses widgets and helpers directly: the add-group dialog with and without share groups in
 * Config.strConfig, SourceDebugAdapter's inserts and clearing, the themed widgets' colours and the
 * rules of several helper classes. Each test gets its own started MainActivity from the field
 * initializer. resetConfig clears the static config after each test, so the JSON of one test does
 * not reach the next.
 */
package org.mitezo.reader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mitezo.reader.view.adapter.SourceDebugAdapter;
import org.mitezo.reader.widget.views.ATECheckBox;
import org.mitezo.reader.widget.views.ATEEditText;
import org.mitezo.reader.widget.views.ATEPrimaryTextView;
import org.mitezo.reader.widget.views.ATEProgressBar;
import org.mitezo.reader.widget.views.ATERadioButton;
import org.mitezo.reader.widget.views.ATESecondaryTextView;
import org.mitezo.reader.widget.views.ATESeekBar;
import org.mitezo.reader.widget.views.AddGroupDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.PatternUtils;
import unnamed.PermissionUtils;
import unnamed.StorageUtils;
import unnamed.StringUtils2;

/** The components that nothing in the app opens yet, each as a caller would use it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * JUnit makes a new instance of the test class for each test, so no test sees another's
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void resetConfig() {
        // A null config is the state the no-config test expects.
        Config.strConfig = null;
    }

    /**
     * Reads the title text of one row of the dialog's group list.
     */
    private static String title(LinearLayout groups, int row) {
        return ((TextView) groups.getChildAt(row).findViewById(R.id.tv_group_title)).getText().toString();
    }

    @Test
    public void addGroupDialogListsShareGroupsAndJoinsOne() {
        // Two groups in the JSON shape of UpDateUrlBean; the rows must keep their order.
        Config.strConfig = "{\"sharegroups\":[{\"title\":\"一群\",\"num\":\"k1\"},{\"title\":\"二群\",\"num\":\"k2\"}]}";
        AddGroupDialog dialog = new AddGroupDialog(activity);
        dialog.show();
        LinearLayout groups = dialog.findViewById(R.id.ll_group);
        // One row for each share group, in JSON order.
        assertEquals(2, groups.getChildCount());
        assertEquals("一群", title(groups, 0));
        assertEquals("二群", title(groups, 1));
        // The dialog's window uses the dialog_animation style for its transitions.
        assertEquals(R.style.dialog_animation, dialog.getWindow().getAttributes().windowAnimations);

        // Clicking the second row's add view uses that row's num, k2.
        groups.getChildAt(1).findViewById(R.id.tv_add).performClick();
        // Runs the work posted to the main looper, so the dialog's closing can be checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent join = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started link ends with "&k=k2" percent-encoded, since %26 is "&" and %3D is "=".
        assertTrue(join.getDataString().endsWith("%26k%3Dk2"));
    }

    @Test
    public void addGroupDialogWithoutConfigHasOneDefaultRowAndFailsWhenNothingHandlesTheLink() {
        // Config.strConfig is null here, because resetConfig ran after any earlier test.
        AddGroupDialog dialog = new AddGroupDialog(activity);
        dialog.show();
        LinearLayout groups = dialog.findViewById(R.id.ll_group);
        assertEquals(1, groups.getChildCount());
        // Without a config, the single row has the default title.
        assertEquals("交流群", title(groups, 0));

        // Makes starting an activity throw when nothing resolves the intent, so the join link has
        // no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The join call reports the failure as false instead of throwing.
        assertFalse(dialog.joinQQGroup("k"));
        shadowOf(getMainLooper()).idle();
        // The dialog closes even when joining fails.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sourceDebugAdapterShowsLinesInOrderAndClears() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SourceDebugAdapter adapter = new SourceDebugAdapter(activity);
        list.setAdapter(adapter);
        // As the content view, the list is laid out, so its children can be counted.
        activity.setContentView(list);
        StringBuilder inserted = new StringBuilder();
        // Registered after setAdapter, next to the list's own observer, to record each insert as
        // position+count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.append(positionStart).append('+').append(itemCount).append(' ');
            }
        });
        adapter.addData("first");
        adapter.addData("second");
        // Runs the pending layout and notifications before counting children.
        shadowOf(getMainLooper()).idle();
        // Each addData inserts one line at the end: first at 0, then at 1.
        assertEquals("0+1 1+1 ", inserted.toString());
        assertEquals(2, list.getChildCount());
        assertEquals("first", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());

        adapter.clearData();
        shadowOf(getMainLooper()).idle();
        // clearData leaves no items and no child views.
        assertEquals(0, adapter.getItemCount());
        assertEquals(0, list.getChildCount());
    }

    /**
     * Text colour attributes point to colour state lists, so the default colour of that list is
     * the value compared.
     */
    private int themeTextColor(int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, true);
        return ContextCompat.getColorStateList(activity, value.resourceId).getDefaultColor();
    }

    @Test
    public void themedWidgetsTakeTheThemeColours() {
        // The accent colour resource that the themed widgets are expected to take.
        int accent = ContextCompat.getColor(activity, R.color.accent);
        assertEquals(accent, CompoundButtonCompat.getButtonTintList(new ATECheckBox(activity)).getDefaultColor());
        assertEquals(accent, CompoundButtonCompat.getButtonTintList(new ATERadioButton(activity)).getDefaultColor());
        assertEquals(accent, ViewCompat.getBackgroundTintList(new ATEEditText(activity)).getDefaultColor());
        ATEProgressBar progressBar = new ATEProgressBar(activity);
        assertEquals(accent, progressBar.getIndeterminateTintList().getDefaultColor());
        assertEquals(accent, progressBar.getProgressTintList().getDefaultColor());

        ATESeekBar seekBar = new ATESeekBar(activity);
        // A different tint is set first, so the test shows that changeTheme puts the accent back
        // rather than keeping the old tint.
        seekBar.setThumbTintList(ColorStateList.valueOf(Color.GREEN));
        seekBar.changeTheme(activity);
        assertEquals(accent, seekBar.getThumbTintList().getDefaultColor());
        assertEquals(accent, seekBar.getProgressTintList().getDefaultColor());

        int primary = themeTextColor(android.R.attr.textColorPrimary);
        int secondary = themeTextColor(android.R.attr.textColorSecondary);
        // The two colours differ, so a primary and secondary view swapped would fail.
        assertTrue(primary != secondary);
        assertEquals(primary, new ATEPrimaryTextView(activity).getCurrentTextColor());
        assertEquals(secondary, new ATESecondaryTextView(activity).getCurrentTextColor());
    }

    @Test
    public void unnamedHelpersRules() {
        // The expected lists follow String.split's rules: empty pieces inside are kept, trailing
        // ones dropped, and a lone separator gives an empty list.
        assertEquals(Arrays.asList("a", "", "b"), StringUtils2.splitToList("a,,b", ","));
        assertEquals(Arrays.asList("a", "b"), StringUtils2.splitToList("a,b,,", ","));
        assertEquals(Collections.singletonList("ab"), StringUtils2.splitToList("ab", ","));
        assertEquals(Collections.emptyList(), StringUtils2.splitToList(",", ","));
        assertTrue(StringUtils2.inArray("b", new String[]{"a", "b"}));
        // null is never found in the array.
        assertFalse(StringUtils2.inArray(null, new String[]{"a"}));

        // An external file path is given only while the storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertEquals(root + File.separator + "a", StorageUtils.getExternalFilePath("a"));
        // A leading separator is not doubled, and an empty name gives the root itself.
        assertEquals(root + File.separator + "a", StorageUtils.getExternalFilePath(File.separator + "a"));
        assertEquals(root, StorageUtils.getExternalFilePath(""));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Unmounted storage gives null.
        assertNull(StorageUtils.getExternalFilePath("a"));

        // Digits alone match; letters, the empty string and null do not.
        assertTrue(PatternUtils.matchesBuiltInPattern("0123"));
        assertFalse(PatternUtils.matchesBuiltInPattern("12a"));
        assertFalse(PatternUtils.matchesBuiltInPattern(""));
        assertFalse(PatternUtils.matchesBuiltInPattern(null));

        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // An empty permission list counts as not granted.
        assertFalse(PermissionUtils.arePermissionsGranted(activity, new String[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.isPermissionGranted(activity, Manifest.permission.CAMERA));
        // Every permission must be granted; one of two is not enough.
        assertFalse(PermissionUtils.arePermissionsGranted(activity, both));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(PermissionUtils.arePermissionsGranted(activity, both));
    }
}
