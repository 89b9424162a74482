package com.veltelor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.testsupport.TestApp;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the user package's tests do as a person would: open a screen by its route, tap, type, read
 * toasts and dialogs, and pick a photo in the album.
 */
final class UserScreens {
    static final long WAIT = 5000;

    private UserScreens() {
    }

    /** Opens the route as the app's callers do and returns the started screen. */
    static <T extends Activity> T open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return TestApp.follow();
    }

    /** The screen the app asked for next, checked by class and then started. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = TestApp.startedActivity();
        assertNotNull("no screen was started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return TestApp.launch(next);
    }

    /** Waits until the app asks for a screen (after a server reply), then starts it as {@link #follow}. */
    static <T extends Activity> T awaitScreen(Class<T> expected) {
        await(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(expected);
    }

    /** The class of the next screen the app asked for (and consumes that request). */
    static String nextScreen() {
        Intent next = TestApp.startedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    /** A person can tap only an enabled view on screen. */
    static void tap(View view) {
        assertTrue("tapped view is disabled", view.isEnabled());
        assertTrue("tapped view is not shown", view.isShown());
        view.performClick();
        idle();
    }

    /** The row at that position of a list screen, once the server's rows are there. */
    static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    static View row(View root, int listId, int position) {
        RecyclerView list = ((XRecyclerView) root.findViewById(listId)).getRecyclerView();
        await("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many rows a list screen shows. */
    static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    static int rows(View root, int listId) {
        RecyclerView list = ((XRecyclerView) root.findViewById(listId)).getRecyclerView();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Types key by key at the end of the field, as a keyboard does (input filters see each key). */
    static void typeKeys(Activity activity, int id, String keys) {
        TextView field = activity.findViewById(id);
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        TestApp.idleUntil(() -> false, 0);
    }

    /** Waits for a condition that a server reply brings about. */
    static void await(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, TestApp.idleUntil(condition, WAIT));
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the positive button of the app's confirm dialog (AppDialog). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.findViewById(R.id.dialog_sure_txt).performClick());
        idle();
    }

    /** The dialog fragment of that class the screen shows, once it is there. */
    static <T extends DialogFragment> T dialogFragment(FragmentActivity activity, Class<T> type) {
        await(type.getSimpleName(), () -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the row of a plain list (ListView) whose text contains the label. */
    static void chooseRow(ListView list, String label) {
        await("row " + label, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (rowText(row).contains(label)) {
                assertTrue(list.performItemClick(row, i, i));
                idle();
                return;
            }
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append('[').append(rowText(list.getAdapter().getView(i, null, list))).append(']');
        }
        throw new AssertionError("no row " + label + " in " + all);
    }

    private static String rowText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(rowText(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    /** Lets the permission checks pass, as a user who allowed them. */
    static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Every permission the app asks for at start, allowed. */
    static void grantAllPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The album was opened by the tap: picks one photo there, the way the album returns its choice
     * to the app (its result action), and returns the photo file.
     */
    static File pickPhotoInAlbum(String name) throws Exception {
        await("album", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("album not opened", AlbumActivity.class.getName(), TestApp.startedActivity().getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getAbsolutePath());
        picked.setSize(file.length());
        picked.setMimeType("image/png");
        picked.setMediaType(AlbumFile.TYPE_IMAGE);
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        AlbumActivity.sResult.onAction(result);
        idle();
        return file;
    }

    /** Picks a photo (see {@link #pickPhotoInAlbum}) and waits until its upload ends (the progress dialog closes). */
    static void pickAndUpload(String name) throws Exception {
        pickPhotoInAlbum(name);
        await("upload of " + name, () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Util.isFastClick drops taps within 1.5 s of each other on the wall clock; a person waits. */
    static void waitBetweenTaps() throws Exception {
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
