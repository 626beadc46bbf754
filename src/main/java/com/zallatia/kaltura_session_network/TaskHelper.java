package com.zallatia.kaltura_session_network;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks on the shared thread pool, so several tasks can run at the same time instead of
 * queueing on the serial executor.
 */
public class TaskHelper {

    /**
     * A task can be executed only once; passing the same task here twice throws
     * IllegalStateException.
     */
    @SafeVarargs
    public static <P, T extends AsyncTask<P, ?, ?>> void execute(T task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
