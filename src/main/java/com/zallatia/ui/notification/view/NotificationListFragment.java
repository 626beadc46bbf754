/*
 * Shows a screen of ten notification check boxes and forwards each tap to the presenter, which
 * answers by calling checkNotifcation to set check states. One shared click listener is attached
 * to every box in onViewCreated. It sends the tapped box's view id and its new checked state to
 * mPresenter.notificationStatusRequested. The presenter comes from initializePresenter, and
 * dependencies arrive through injectComponent. Loader and error callbacks map to the base
 * fragment's progress bar and snack message.
 */
package com.zallatia.ui.notification.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.zallatia.R;
import com.zallatia.common.BaseFragment;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.ui.notification.presenter.NotificationListPresenter;

public class NotificationListFragment extends BaseFragment<NotificationListPresenter>
        implements NotificationListView {

    /* CALLBACK METHODS */

    public interface NotificationListFragmentCallback {

    }

    /* BIND VIEWS */

    @BindView(R.id.switch_castilla)
    AppCompatCheckBox mCheckCastilla;

    @BindView(R.id.switch_espana)
    AppCompatCheckBox mCheckEspana;

    @BindView(R.id.switch_albacete)
    AppCompatCheckBox mCheckAlbacete;

    @BindView(R.id.switch_ciudad_real)
    AppCompatCheckBox mCheckCiudadReal;

    @BindView(R.id.switch_cuenca)
    AppCompatCheckBox mCheckCuenca;

    @BindView(R.id.switch_guadalajara)
    AppCompatCheckBox mCheckGuadalajara;

    @BindView(R.id.switch_toledo)
    AppCompatCheckBox mCheckToledo;

    @BindView(R.id.switch_mundo)
    AppCompatCheckBox mCheckMundo;

    @BindView(R.id.switch_deporte)
    AppCompatCheckBox mCheckDeporte;

    @BindView(R.id.switch_cultura)
    AppCompatCheckBox mCheckCultura;

    /* VARIABLES */

    private View.OnClickListener onClickListener =  new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // The cast holds because this listener is attached only to the ten bound check boxes.
            // A check box toggles itself before its click listener runs, so isChecked already
            // reflects the new state.
            AppCompatCheckBox switchNotification = (AppCompatCheckBox) v;
            boolean isChecked = switchNotification.isChecked();

            // Only the R.id value identifies the topic, so the presenter must map each of the ten
            // ids to its notification. Its answer comes back through checkNotifcation.
            mPresenter.notificationStatusRequested(v.getId(), isChecked);
        }
    };

    /* LIFECYCLE METHODS */

    public static NotificationListFragment newInstance(final Bundle args) {
        final NotificationListFragment fragment = new NotificationListFragment();

        // A null argument Bundle is replaced with an empty one, so the fragment always has a
        // non-null arguments Bundle.
        Bundle myArgs = args;
        if (myArgs == null) {
            myArgs = new Bundle();
        }

        fragment.setArguments(myArgs);

        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The box fields must already be bound when this runs; otherwise each call throws
        // NullPointerException.
        mCheckCastilla.setOnClickListener(onClickListener);
        mCheckEspana.setOnClickListener(onClickListener);

        mCheckAlbacete.setOnClickListener(onClickListener);
        mCheckCiudadReal.setOnClickListener(onClickListener);
        mCheckCuenca.setOnClickListener(onClickListener);
        mCheckGuadalajara.setOnClickListener(onClickListener);
        mCheckToledo.setOnClickListener(onClickListener);

        mCheckMundo.setOnClickListener(onClickListener);
        mCheckDeporte.setOnClickListener(onClickListener);
        mCheckCultura.setOnClickListener(onClickListener);
    }

    @Override
    public void checkNotifcation(final int idCheck, final boolean value) {
        // Only the castilla id fans out: it sets the five province boxes to the same value as
        // well, so checkNotifcation(R.id.switch_castilla, false) clears six boxes. Every other id
        // touches just its own box, and an unknown id matches no case and changes nothing.
        // setChecked does not fire the click listener, so these updates send no new request to the
        // presenter.
        switch(idCheck) {
            case R.id.switch_castilla:
                mCheckCastilla.setChecked(value);
                mCheckAlbacete.setChecked(value);
                mCheckCiudadReal.setChecked(value);
                mCheckCuenca.setChecked(value);
                mCheckGuadalajara.setChecked(value);
                mCheckToledo.setChecked(value);
                break;
            case R.id.switch_espana:
                mCheckEspana.setChecked(value);
                break;
            case R.id.switch_albacete:
                mCheckAlbacete.setChecked(value);
                break;
            case R.id.switch_ciudad_real:
                mCheckCiudadReal.setChecked(value);
                break;
            case R.id.switch_cuenca:
                mCheckCuenca.setChecked(value);
                break;
            case R.id.switch_guadalajara:
                mCheckGuadalajara.setChecked(value);
                break;
            case R.id.switch_toledo:
                mCheckToledo.setChecked(value);
                break;
            case R.id.switch_mundo:
                mCheckMundo.setChecked(value);
                break;
            case R.id.switch_deporte:
                mCheckDeporte.setChecked(value);
                break;
            case R.id.switch_cultura:
                mCheckCultura.setChecked(value);
                break;
        }
    }

    /* IMPLEMENTED METHODS */

    @Override
    public String getScreenName() {
        return getString(R.string.screen_notifications_name);
    }

    @Override
    public NotificationListPresenter initializePresenter(final Context context) {
        // A new presenter is built on each call from the given context.
        return new NotificationListPresenter(context);
    }

    @Override
    protected void injectComponent(final ActivityComponent activityComponent) {
        // Lets the activity component fill this fragment's injected fields.
        activityComponent.inject(this);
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
    public void onError(final String message) {
        showSnackMessage(message);
    }

    @Override
    public void onError(final String message, final Throwable error) {
        // The throwable is dropped. Only the message is shown, exactly as in the one-argument
        // overload.
        showSnackMessage(message);
    }

}
