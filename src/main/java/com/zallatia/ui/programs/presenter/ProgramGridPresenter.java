/*
 * Loads the program list for the current type through the use case and drives the grid view with
 * the loading state, results, the empty state and the TV or radio button selection.
 * requestProgramList blocks overlapping requests with a flag guarded by lock, runs the use case on
 * a new thread and delivers results on the Android main thread to the inner subscriber. The
 * subscriber clears the flag and hides the loader on completion or error, so a new request can
 * start only after the previous stream ends. Callers set the type before requesting, since each
 * step reads mProgramType.
 */
package com.zallatia.ui.programs.presenter;

import android.content.Context;

import com.zallatia.R;
import com.zallatia.common.BasePresenter;
import com.zallatia.domain.Program;
import com.zallatia.domain.interactor.DefaultSubscriber;
import com.zallatia.domain.interactor.GetProgramListUseCase;
import com.zallatia.injector.component.ActivityComponent;
import com.zallatia.model.ProgramModel;
import com.zallatia.model.mapper.ProgramModelDataMapper;
import com.zallatia.ui.programs.view.ProgramGridView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramGridPresenter extends BasePresenter<ProgramGridView>
        implements IProgramGridPresenter {

    @Inject
    GetProgramListUseCase mGetProgramListUseCase;
    @Inject
    ProgramModelDataMapper mProgramModelDataMapper;

    /**
     * Null until setProgramType runs; any value other than TV, null included, is treated as radio
     * when selecting the button and labelling the referer.
     */
    private Program.Type mProgramType;
    /**
     * True while a request's stream is still active; read and written only inside
     * synchronized(lock).
     */
    private boolean hasRetrievingProgramList;
    private Object lock = new Object();

    public ProgramGridPresenter(Context context) {
        super(context);
    }

    @Override
    public void onViewLoaded() {
        selectProgramButton();
        requestProgramList();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void setProgramType(Program.Type programType) {
        mProgramType = programType;
    }

    private void showViewLoading() {
        if (mView != null) {
            mView.onStartLoader();
        }
    }

    private void hideViewLoading() {
        if (mView != null) {
            mView.onFinishLoader();
        }
    }

    /**
     * Maps the domain programs to view models and tags each with the current type's screen name as
     * its referer before handing the list to the view.
     */
    private void drawProgramsInView(List<Program> programs) {
        List<ProgramModel> programModels = mProgramModelDataMapper.transform(programs);
        for (ProgramModel programModel : programModels) {
            if (mProgramType == Program.Type.TV) {
                programModel.setReferer(mContext.getString(R.string.screen_programs_tv_name));
            } else {
                programModel.setReferer(mContext.getString(R.string.screen_programs_radio_name));
            }
        }

        if (mView != null) {
            mView.drawPrograms(programModels);
        }
    }

    private void selectProgramButton() {
        if (mProgramType == Program.Type.TV) {
            if (mView != null) {
                mView.selectProgramTVButton();
            }
        } else {
            if (mView != null) {
                mView.selectProgramRadioButton();
            }
        }
    }

    private void drawNoResultsInView() {
        mView.programsNotFound();
    }

    @Override
    public void requestProgramList() {
        // Returns early while a request is in flight, so a button tap during loading is ignored
        // even though mProgramType already holds the newly chosen type.
        if (!adquireRetrievingProgramList()) return;

        showViewLoading();
        selectProgramButton();

        addSubscription(mGetProgramListUseCase.execute(mProgramType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgramListSubscriber()));
    }

    /**
     * Check and set happen under one lock, so two callers can't both see false and start parallel
     * requests.
     */
    private boolean adquireRetrievingProgramList() {
        synchronized(lock) {
            if (!hasRetrieveingProgramList()) {
                hasRetrievingProgramList = true;
                return true;
            } else {
                return false;
            }
        }
    }

    private void releaseRetrievingProgramList() {
        synchronized(lock) {
            hasRetrievingProgramList = false;
        }
    }

    private boolean hasRetrieveingProgramList() {
        synchronized(lock) {
            return hasRetrievingProgramList;
        }
    }

    private final class ProgramListSubscriber extends DefaultSubscriber<List<Program>> {

        @Override
        public void onCompleted() {
            releaseRetrievingProgramList();
            hideViewLoading();
        }

        @Override
        public void onError(Throwable e) {
            releaseRetrievingProgramList();
            hideViewLoading();
            drawNoResultsInView();
        }

        @Override
        public void onNext(List<Program> programs) {
            // An empty list shows the no-results state instead of an empty grid.
            if (programs.isEmpty()) {
                drawNoResultsInView();
            } else {
                drawProgramsInView(programs);
            }
        }
    }
}
