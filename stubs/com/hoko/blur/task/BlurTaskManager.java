// Stand-in for hoko-blur's BlurTaskManager (hoko-blur is not served): runs the parallel parts of a blur pass on a pool
// of one worker per processor and waits for all of them.
package com.hoko.blur.task;

import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BlurTaskManager {

    private static final int WORKERS_NUM = Math.max(1, Runtime.getRuntime().availableProcessors());
    private static final BlurTaskManager INSTANCE = new BlurTaskManager();

    private final ExecutorService executor = Executors.newFixedThreadPool(WORKERS_NUM, runnable -> {
        Thread thread = new Thread(runnable, "HokoBlurTask");
        thread.setDaemon(true);
        return thread;
    });

    private BlurTaskManager() {
    }

    public static BlurTaskManager getInstance() {
        return INSTANCE;
    }

    public static int getWorkersNum() {
        return WORKERS_NUM;
    }

    public void invokeAll(Collection<BlurSubTask> tasks) {
        try {
            for (Future<Void> future : executor.invokeAll(tasks)) {
                future.get();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
