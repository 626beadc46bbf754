/*
 * Shows the detail of one program: its title, an optional video button, HTML content in a WebView
 * and a share action. onCreate takes the ProgramModel from the arguments bundle and passes it to
 * the presenter. The ProgramDetailView methods either draw into the bound views or pass the
 * request to the host activity through ProgramDetailFragmentCallback, which onAttach requires the
 * activity to implement. Button taps go to the presenter. Cast connect and disconnect events also
 * reach the presenter, through the CastSessionInterceptorImpl added in addInterceptor.
 */
package com.zallatia.ui.programs.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cast.framework.CastSession;
import com.ixvario.square.fragment.interceptor.manager.IInterceptorFragment;
import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.common.interceptor.CastSessionInterceptorImpl;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.ui.programs.detail.presenter.ProgramDetailPresenter;
import com.zallatia.utils.NavigationHelper;

import java.util.List;

import org.parceler.Parcels;

public class ProgramDetailFragment extends BaseFragment<ProgramDetailPresenter>
		implements CastSessionInterceptorImpl.CastSessionInterceptorCallbacks, ProgramDetailView {

	/**
	 * The host activity must implement this contract, because onAttach casts the activity to it.
	 * The options-menu refresh, cast controller, video player and share requests all leave the
	 * fragment here.
	 */
	public interface ProgramDetailFragmentCallback {
		public void invalidateOptionsMenu();
		public void onLoadCastController();
		public void onLoadVideoPlayer(ProgramModel.VideoModel videoModel);
		public void shareProgram(String title, String link);
	}

	// UI References
	@BindView(R.id.title)
	TextView titleView;
	/**
	 * drawVideo only ever sets this button to VISIBLE, and nothing in this class hides it again. A
	 * tap runs onTrailerPressed.
	 */
	@BindView(R.id.video_btn)
	TextView videoButtonView;
	@BindView(R.id.content)
	WebView contentView;

	/**
	 * Set in onAttach and used without a null check, so the fragment must be attached before any
	 * forwarding method runs.
	 */
	private ProgramDetailFragmentCallback mCallbacks;
	/**
	 * The referer followed directly by the title: a referer "home/" and a title "News" give
	 * "home/News". Because plain string concatenation is used, a null referer gives "nullNews".
	 */
	private String mScreenName;

	/**
	 * A null bundle is swapped for an empty one, so setArguments always gets a bundle. onCreate
	 * still needs the wrapped ProgramModel to be in it.
	 */
	public static ProgramDetailFragment newInstance(Bundle arguments) {
		ProgramDetailFragment fragment = new ProgramDetailFragment();
		if (arguments == null) arguments = new Bundle();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mCallbacks = (ProgramDetailFragmentCallback) activity;
		} catch (ClassCastException e) {
			// The message names the activity that lacks the interface, and the original exception
			// is not chained.
			throw new ClassCastException(activity.toString()
					+ " must implement ProgramDetailFragmentCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key is the simple class name "ProgramModel", and the value must have been wrapped
		// with Parcels. The result is dereferenced on the next line, so a missing entry fails
		// here.
		ProgramModel programModel = Parcels.unwrap(mArguments.getParcelable(ProgramModel.class.getSimpleName()));
		mScreenName = programModel.getReferer() + programModel.getTitle();
		// The presenter gets the model during onCreate, before the view exists and before any
		// button can be tapped.
		mPresenter.setProgramModel(programModel);
	}

	@Override
	public String getScreenName() {
		return mScreenName;
	}

	@Override
	public void drawTitle(String title) {
		// titleView is null once the bindings are cleared, so a late call is ignored instead of
		// throwing.
		if (titleView != null)
			titleView.setText(title);
	}

	@Override
	public void drawVideo(String imageUrl) {
		// Only shows the button; the image URL is not kept, since trailerPressed asks the
		// presenter for the video.
		videoButtonView.setVisibility(View.VISIBLE);
	}

	@Override
	public void drawContent(String content) {
		// Fully transparent, letting the layout background show behind the HTML.
		contentView.setBackgroundColor(Color.TRANSPARENT);
		// Empty base and history URLs are passed, and the content is read as UTF-8 text/html.
		contentView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
	}

	@Override
	public void share(String title, String link) {
		mCallbacks.shareProgram(title, link);
	}

	/*
     * INITIALIZE PRESENTER
     */

	@Override
	public ProgramDetailPresenter initializePresenter(Context context) {
		return new ProgramDetailPresenter(context);
	}

	@Override
	protected void injectComponent(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public void refreshOptionsMenu() {
		mCallbacks.invalidateOptionsMenu();
	}

	@Override
	public void loadCastController() {
		mCallbacks.onLoadCastController();
	}

	@Override
	public void onApplicationCastConnected(CastSession castSession) {
		mPresenter.castConnected(castSession);
	}

	@Override
	public void onApplicationCastDisconnected() {
		mPresenter.castDisconnected();
	}

	@Override
	public void onStartLoader() {
		showProgressBar(getString(R.string.commons_loading));
	}

	@Override
	public void onFinishLoader() {
		hideProgressBar();
	}

	@Override
	public void onError(String error) {
		showSnackMessage(error);
	}

	/**
	 * Only the message reaches the user. The throwable is neither shown nor logged here.
	 */
	@Override
	public void onError(String error, Throwable throwable) {
		showSnackMessage(error);
	}

	/*
     * VIEW EVENTS
     */

	@Override
	public void loadVideoPlayer(ProgramModel.VideoModel videoModel) {
		mCallbacks.onLoadVideoPlayer(videoModel);
	}

	/**
	 * The binding class wires this through a debouncing listener, so rapid repeated taps do not
	 * reach the presenter twice.
	 */
	@OnClick(R.id.video_btn)
	public void onTrailerPressed() {
		mPresenter.trailerPressed();
	}

	@OnClick(R.id.share)
	public void onShare(View view) {
		mPresenter.prepareToShare();
	}

	// Renders HTML into the TextView with links opened in the browser
	protected void setTextViewHTML(TextView text, String html)
	{
		// Html.fromHtml turns anchor tags into URLSpan objects over the linked text.
		CharSequence sequence = Html.fromHtml(html);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		// Collects every URLSpan over the full length of the text so that each one can be swapped
		// out.
		URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
		for(URLSpan span : urls) {
			makeLinkClickable(strBuilder, span);
		}
		text.setText(strBuilder);
		// Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan
		// objects.
		text.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Replaces one URLSpan with a ClickableSpan on the same range and with the same flags, so a
	 * tap opens the URL through NavigationHelper.openBrowser with this fragment's activity.
	 */
	protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
	{
		// Start, end and flags are read before removeSpan, because a removed span no longer
		// reports a position.
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);
		ClickableSpan clickable = new ClickableSpan() {
			public void onClick(View view) {
				// The URL is read and parsed only when the link is tapped.
				Uri uri = Uri.parse(span.getURL());
				NavigationHelper.openBrowser(getActivity(), uri);
			}
		};
		strBuilder.setSpan(clickable, start, end, flags);
		strBuilder.removeSpan(span);
	}

	@Override
	protected void addInterceptor(List<IInterceptorFragment> interceptorList) {
		super.addInterceptor(interceptorList);
		// super runs first, so the base interceptors come before the cast interceptor in the list.
		interceptorList.add(new CastSessionInterceptorImpl(this));
	}
}
