package com.veltelor.framework;

import android.app.Application;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.widget.MessagePagerAdapter;
import com.veltelor.framework.widget.PasswordInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules of the shared widgets that screens rely on: the pay password completes at six digits,
 * message pages learn they are visible (lazy loading), list spacing is even, and a refresh list
 * lays out its rows after its page is moved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkWidgetsTest {

    @Test
    public void passwordInputReportsOnlyTheSixthDigit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PasswordInputView view = new PasswordInputView(activity);
        List<String> completed = new ArrayList<>();
        view.setInputListener(completed::add);

        view.setText("12345");
        assertTrue(completed.isEmpty());
        view.append("6");
        view.append("7");

        assertEquals(Arrays.asList("123456"), completed);
        assertEquals("123456", view.getText().toString());
    }

    @Test
    public void messagePagerTellsPagesWhenTheyAreVisible() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        HintFragment first = new HintFragment();
        HintFragment second = new HintFragment();
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new MessagePagerAdapter(activity.getSupportFragmentManager(), Arrays.<Fragment>asList(first, second)));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(first.visible);
        assertFalse(second.visible);

        pager.setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(first.visible);
        assertTrue(second.visible);
    }

    @Test
    public void gridSpacingIsEvenWithEdges() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        list.setLayoutManager(manager);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> props = new SparseArray<>();
        props.put(0, new SCommonItemDecoration.ItemDecorationProps(10, 20, true, true));
        list.addItemDecoration(new SCommonItemDecoration(props));
        list.setAdapter(rowsOf(() -> 4));
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 400));
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);

        View topLeft = manager.findViewByPosition(0);
        View topRight = manager.findViewByPosition(1);
        View bottomLeft = manager.findViewByPosition(2);
        // Three column gaps of 10 (two edges and the middle) share 200 px: each column is 85 wide.
        assertEquals(10, topLeft.getLeft());
        assertEquals(85, topLeft.getWidth());
        assertEquals(105, topRight.getLeft());
        assertEquals(85, topRight.getWidth());
        // 20 px above the first row, between the rows, and below the last row.
        assertEquals(20, topLeft.getTop());
        assertEquals(topLeft.getBottom() + 20, bottomLeft.getTop());
        assertEquals(20, manager.getBottomDecorationHeight(bottomLeft));
    }

    /**
     * A pager may take a page out while it lays out (the androidx refresh layout then asks for a
     * layout while being detached, and the window clears that request up the page) and put it
     * back later: rows that arrived just before must still be laid out.
     */
    @Test
    public void refreshListLaysOutRowsThatArrivedBeforeItsPageWasMoved() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(com.veltelor.processus.R.layout.fragment_news, null);
        RecyclerView list = ((XRecyclerView) page.findViewById(com.veltelor.processus.R.id.processus_rec)).getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(activity));
        int[] rows = {0};
        list.setAdapter(rowsOf(() -> rows[0]));
        boolean[] takeOut = {false};
        // Like a pager's own list: it does not measure its pages while it measures itself exactly.
        FrameLayout pager = new FrameLayout(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (takeOut[0]) {
                    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                if (takeOut[0]) {
                    takeOut[0] = false;
                    removeView(page);
                }
                super.onLayout(changed, left, top, right, bottom);
            }
        };
        activity.setContentView(pager);
        pager.addView(page);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        rows[0] = 3;
        list.getAdapter().notifyDataSetChanged();
        takeOut[0] = true;
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pager.addView(page);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
    }

    /** An adapter of plain rows 50 px high, as many as count tells when the list asks. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rowsOf(IntSupplier count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new FrameLayout(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count.getAsInt();
            }
        };
    }

    public static class HintFragment extends Fragment {
        boolean visible;

        @SuppressWarnings("deprecation")
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            visible = isVisibleToUser;
        }
    }
}
