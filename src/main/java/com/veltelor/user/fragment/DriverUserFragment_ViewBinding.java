/*
 * Binds DriverUserFragment's views. The constructor looks up five required views into the
 * fragment's fields and attaches a debouncing click listener to thirteen rows, each forwarding to
 * the fragment's onClick. Each clicked view is also kept in a field of its own, so unbind can
 * detach its listener later. unbind clears the fragment fields and these listeners, and it can run
 * only once: a second call throws IllegalStateException.
 */
package com.veltelor.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltelor.user.R;

public class DriverUserFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses null to detect a repeated call.
	 */
	private DriverUserFragment target;

	/**
	 * Each of these thirteen fields holds one clickable row so that unbind can remove the listener
	 * set on it.
	 */
	private View view1055;
	private View view1054;
	private View view1056;
	private View view1059;
	private View view1057;
	private View view1058;
	private View view1067;
	private View view1060;
	private View view1065;
	private View view1052;
	private View view1066;
	private View view1069;
	private View view1068;

	@UiThread
	public DriverUserFragment_ViewBinding(final DriverUserFragment target, View source) {
		this.target = target;

		View view;
		// The description string names the field, and it appears in the error if the lookup fails.
		target.userRefresh = Utils.findRequiredViewAsType(source, R.id.user_refresh, "field 'userRefresh'", SwipeRefreshLayout.class);
		target.userIdTxt = Utils.findRequiredViewAsType(source, R.id.user_id_txt, "field 'userIdTxt'", TextView.class);
		target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);
		target.ivPartyMember = Utils.findRequiredViewAsType(source, R.id.ivPartyMember, "field 'ivPartyMember'", ImageView.class);
		target.userMessageNumberTxt = Utils.findRequiredViewAsType(source, R.id.user_message_number_txt, "field 'userMessageNumberTxt'", TextView.class);
		// The local view is reused for every lookup, so each result is copied into its own field
		// before the next lookup overwrites it.
		view = Utils.findRequiredView(source, R.id.layout_income, "method 'onClick'");
		view1055 = view;
		// DebouncingOnClickListener ignores a click that arrives right after another one, so a
		// quick double tap opens a single screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every row shares target.onClick, which picks the action from the view id.
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.setting_phone_rel, "method 'onClick'");
		view1054 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_car_rel, "method 'onClick'");
		view1056 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_team_profit_rel, "method 'onClick'");
		view1059 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.relayout_user_lead, "method 'onClick'");
		view1057 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.relayout_captain_lead, "method 'onClick'");
		view1058 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_qr_rel, "method 'onClick'");
		view1067 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The handler for this row reads identityAuthStatus at click time, so the choice follows
		// the latest successful response.
		view = Utils.findRequiredView(source, R.id.user_id_rel, "method 'onClick'");
		view1060 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_message_rel, "method 'onClick'");
		view1065 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_association_rel, "method 'onClick'");
		view1052 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_profit_rel, "method 'onClick'");
		view1066 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_wallet_rel, "method 'onClick'");
		view1069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.user_setting_rel, "method 'onClick'");
		view1068 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// The field is read and then nulled before anything else, so a second unbind fails the
		// check and throws.
		DriverUserFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fragment's view fields drops its references to the destroyed view tree.
		target.userRefresh = null;
		target.userIdTxt = null;
		target.tv_income_money = null;
		target.ivPartyMember = null;
		target.userMessageNumberTxt = null;

		// Removing each listener releases its reference to the fragment, and then the row's field
		// is cleared.
		view1055.setOnClickListener(null);
		view1055 = null;
		view1054.setOnClickListener(null);
		view1054 = null;
		view1056.setOnClickListener(null);
		view1056 = null;
		view1059.setOnClickListener(null);
		view1059 = null;
		view1057.setOnClickListener(null);
		view1057 = null;
		view1058.setOnClickListener(null);
		view1058 = null;
		view1067.setOnClickListener(null);
		view1067 = null;
		view1060.setOnClickListener(null);
		view1060 = null;
		view1065.setOnClickListener(null);
		view1065 = null;
		view1052.setOnClickListener(null);
		view1052 = null;
		view1066.setOnClickListener(null);
		view1066 = null;
		view1069.setOnClickListener(null);
		view1069 = null;
		view1068.setOnClickListener(null);
		view1068 = null;
	}
}
