// Stand-in for room-guava's GuavaRoom (androidx.room.guava, not served here): runs a DAO's
// callable on the database's executors and hands back its result as a Guava ListenableFuture.
package androidx.room.guava;

import androidx.room.RoomDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

public final class GuavaRoom {

    private GuavaRoom() {
    }

    /**
     * inTransaction: the callable opens its own transaction, so it runs on the transaction
     * executor, which queues the work on the query executor one task at a time.
     */
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase database, boolean inTransaction,
                                                                 Callable<T> callable) {
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        (inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor()).execute(task);
        return task;
    }
}
