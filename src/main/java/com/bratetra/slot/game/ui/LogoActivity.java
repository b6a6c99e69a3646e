/*
 * Shows a splash screen with a logo and a progress bar that fills on a timer, then opens
 * MainActivity and finishes. onCreate sets the layout, injects Picasso and builds the tick
 * Observable. createSubscriptions wraps that Observable, so it depends on onCreate having run
 * first.
 */
package com.bratetra.slot.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.ui.base.BaseAppActivity;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LogoActivity extends BaseAppActivity {
	private static final int VIEW_LAYOUT = R.layout.activity_logo;
	/**
	 * Together with TIME_UNIT, this gives one tick every 15 milliseconds.
	 */
	public static final int UPDATE_INTERVAL = 15;
	public static final TimeUnit TIME_UNIT = TimeUnit.MILLISECONDS;

	@BindView(R.id.navigation_logo)
	ImageView mNavigationLogo;

	@BindView(R.id.logo_typeface_text_view)
	TextView mLogoTextView;

	@BindView(R.id.round_corner_loading_progress_bar)
	RoundCornerProgressBar mLoadingProgressBar;

	@Inject
	Picasso mPicasso;

	public Picasso getPicasso() {
		return mPicasso;
	}

	Observable<Long> progressObservable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(VIEW_LAYOUT);
		// Injection must come before setLogoImage, which uses mPicasso.
		DependencyInjection.inject(this);
		setLogoImage();
		// Emits 0, 1, 2 and so on, one per tick, and stops after as many ticks as the bar's
		// maximum. With a maximum of 100 that is 100 ticks, about 1.5 seconds. Ticks are dropped
		// if the subscriber lags.
		progressObservable = Observable.interval(UPDATE_INTERVAL, TIME_UNIT)
				.onBackpressureDrop()
				.take(getResources().getInteger(R.integer.round_corner_loading_progress_bar_max));
	}

	private void setLogoImage() {
		mPicasso.load(R.drawable.menu)
				.fit()
				.centerCrop()
				.into(mNavigationLogo);
	}

	@Override
	public void onRetryRequest(MainActivity.ErrorCaller errorCaller) {

	}

	@Override
	protected List<Subscription> createSubscriptions() {
		return Collections.singletonList(getProgressSubscription());
	}

	private Subscription getProgressSubscription() {
		return bindObservable(bindOnNextAction(progressObservable, new Action1<Long>() {
			@Override
			public void call(Long progress) {
				// Adding 1 to the zero-based tick makes the last tick fill the bar: for a maximum
				// of 100 the final tick is 99 and sets 100.
				mLoadingProgressBar.setProgress(progress + 1);
			}
		}));
	}

	@Override
	public void doOnCompleted() {
		launchMainActivity(this);
		// finish removes the splash from the back stack, so Back from MainActivity does not return
		// here.
		finish();
	}

	private void launchMainActivity(LogoActivity logoActivity) {
		Intent mainIntent = new Intent(logoActivity, MainActivity.class);
		startActivity(mainIntent);
	}


}
