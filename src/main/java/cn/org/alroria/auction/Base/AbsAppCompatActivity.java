/*
 * Activity base that acts as its own RxLifecycle provider: each lifecycle callback pushes the
 * matching ActivityEvent into a BehaviorSubject, and streams composed with bindToLifecycle or
 * bindUntilEvent end when the relevant event arrives. Opening events (CREATE, START, RESUME) are
 * emitted after the super call. Closing events (PAUSE, STOP, DESTROY) are emitted before it, so
 * subscribers see the activity either fully set up or still intact. The callbacks are also wrapped
 * in page-tracing begin and end calls.
 */
package cn.org.alroria.auction.Base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.efs.sdk.launch.LaunchManager;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.umeng.pagesdk.PageManger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class AbsAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a stream bound partway
     * through the lifecycle still knows the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity maps the most recent event to its closing counterpart. For example, a
        // stream bound after RESUME ends at PAUSE, and one bound after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(this.lifecycleSubject);
    }

    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push their own events into the
        // subject.
        return this.lifecycleSubject.hide();
    }

    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        this.lifecycleSubject.onNext(ActivityEvent.CREATE);

        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @CallSuper
    protected void onDestroy() {
        // Emitting DESTROY before super.onDestroy() disposes bound requests while the activity's
        // views still exist.
        this.lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        this.lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @CallSuper
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        this.lifecycleSubject.onNext(ActivityEvent.RESUME);
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @CallSuper
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        this.lifecycleSubject.onNext(ActivityEvent.START);
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @CallSuper
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        this.lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Ends the stream at the given event whatever the current state; for example, STOP ends it
        // at the next onStop.
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    /**
     * ActivityEvent has no restart value, so only tracing happens here; START follows from
     * onStart.
     */
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
