/*
 * Hosts the Compose UI around a PlayerViewModel and keeps it in step with the activity lifecycle.
 * The constructor creates the view-model holder, a picture-in-picture flag in Compose state, and
 * an activity-result launcher, which must be registered before the activity reaches STARTED.
 * onCreate sets up the edge-to-edge system bars through an implementation picked by API level and
 * cached statically, then reuses or installs a ComposeView. onStart launches an async job on the
 * scope of the application's mediaService, and onStop saves the playback position.
 */
package cc.cinema.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import unnamed.AsyncRunner;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.SequenceErrors;
import unnamed.ComposeBlockLambda;
import unnamed.ContentDefaults;
import unnamed.ContentLambda;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeView;
import unnamed.LicenseManager;
import unnamed.LifecycleOwnerTags;
import unnamed.PlayerViewModel;
import unnamed.RegistryLifecycleHolder;
import unnamed.RequestCodeGenerator;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultLifecycleObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerTags;
import unnamed.StateUtils;
import unnamed.SuspendStateLambda;
import unnamed.ViewModelHolder;
import unnamed.ViewModelProducer;
import unnamed.ViewModelStoreOwnerTags;

public final class MainActivity extends BaseActivity {

    /**
     * Resolves PlayerViewModel lazily from its Kotlin class and three ViewModelProducer instances
     * built on this activity; getViewModel casts what it returns.
     */
    public final ViewModelHolder viewModel;
    /**
     * Starts false and is set in onPictureInPictureModeChanged, so composables that read it
     * recompose when the window enters or leaves picture-in-picture.
     */
    public final MutableState inPictureInPicture;
    public final ResultLauncher activityLauncher;
    public static final int NO_ID = 0;

    public MainActivity() {
        ViewModelProducer producer = new ViewModelProducer(0, this);
        this.viewModel = new ViewModelHolder(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelProducer(1, this), producer, new ViewModelProducer(2, this));
        this.inPictureInPicture = StateUtils.newState(Boolean.FALSE);
        ResultContract contract = new ResultContract(10);
        ResultCallback callback = new ResultCallback(20, this);
        ResultRegistry registry = this.resultRegistry;
        // This getClass call and the ones below throw NullPointerException on a null value, so
        // they act as null checks.
        registry.getClass();
        // Register an activity result launcher under a fresh key.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        // The registry keeps three maps in step: request code to key, key to request code, and key
        // to its lifecycle holder. A successful registration leaves the key present in all three.
        Map requestCodeToKey = registry.requestCodeToKey;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        Lifecycle lifecycle = this.lifecycleRegistry;
        // Registration has to come before STARTED. The check fails for STARTED and RESUMED, the
        // states that compare at or above it.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        // A key that already has a code keeps it; only a key without one gets a new code.
        if ((Integer) keyToRequestCode.get(key) == null) {
            // Takes the first generated candidate not already in requestCodeToKey, so no two keys
            // share a request code.
            Sequence codes = SequencesKt.generateSequence(new RequestCodeGenerator(0));
            Iterator iterator = codes.iterator();
            Number number = null;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!requestCodeToKey.containsKey(((Number) next).intValue())) {
                        number = (Number) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (number != null) {
                int intValue = number.intValue();
                // Stored both ways, so a code leads to its key and the key leads back to its code.
                requestCodeToKey.put(intValue, key);
                keyToRequestCode.put(key, intValue);
            } else {
                SequenceErrors.throwNoSuchElement("Sequence contains no element matching the predicate.");
                throw null;
            }
        }
        // An existing holder for the key is reused, so observers added earlier stay listed beside
        // the new one; otherwise a fresh holder wraps this activity's lifecycle.
        RegistryLifecycleHolder holder = (RegistryLifecycleHolder) containers.get(key);
        if (holder == null) {
            holder = new RegistryLifecycleHolder(lifecycle);
        }
        // The observer is both added to the lifecycle and kept in the holder's list. The holder is
        // then stored under the key so later lookups find it.
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        holder.lifecycle.addObserver(observer);
        holder.observers.add(observer);
        containers.put(key, holder);
        this.activityLauncher = new ResultLauncher(registry, key, contract, 4);
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar style gets zero for both scrim values, while the navigation bar style
        // takes the light and dark scrims from EdgeToEdgeConfig.
        EdgeToEdgeImpl statusBarImpl = new EdgeToEdgeImpl(9);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarImpl);
        EdgeToEdgeImpl navigationBarImpl = new EdgeToEdgeImpl(9);
        BarStyle navigationBarStyle = new BarStyle(EdgeToEdgeConfig.lightScrim, EdgeToEdgeConfig.darkScrim, navigationBarImpl);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The implementation is chosen once per process and cached in a static field. For example,
        // SDK 33 falls to the API 30 branch and SDK 27 to the base class.
        EdgeToEdgeBase impl = EdgeToEdgeConfig.cachedImpl;
        if (impl == null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (i >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (i >= 29) {
                impl = new EdgeToEdgeApi29();
            } else {
                impl = i >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
            }
            EdgeToEdgeConfig.cachedImpl = impl;
        }
        EdgeToEdgeRunnable runnable = new EdgeToEdgeRunnable(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        int i = 0;
        boolean found = false;
        // Scans the decor view's children for one whose tag is an EdgeToEdgeBase, which is the
        // marker an earlier setup on this window left behind. A null child throws
        // IndexOutOfBoundsException.
        while (true) {
            if (i >= group.getChildCount()) {
                break;
            }
            int next = i + 1;
            View childAt = group.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                found = true;
                break;
            }
            i = next;
        }
        // Attach a hidden marker view so the insets setup happens only once.
        if (!found) {
            Context context = group.getContext();
            // The marker holds the runnable and is tagged with impl so the scan above finds it.
            // Visibility 8 is View.GONE, so it takes no layout space and draws nothing.
            View view = new EdgeToEdgeView(runnable, context);
            view.setTag(impl);
            view.setVisibility(8);
            view.setWillNotDraw(true);
            group.addView(view);
        }
        runnable.run();
        Window window = getWindow();
        window.getClass();
        impl.applyToWindow(window);
        ComposeBlockLambda contentBlock = new ComposeBlockLambda(21, this);
        ContentLambda content = new ContentLambda(contentBlock, true, 2092739288);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // When the content frame already holds a ComposeView, only its content is replaced, so
        // a second host is never added.
        View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView hostView = null;
        ComposeView existing;
        if (contentView instanceof ComposeView) {
            existing = (ComposeView) contentView;
        } else {
            existing = null;
        }
        // Both branches set the same content; only the branch without an existing host adds a view
        // and tags the decor view.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            hostView = new ComposeView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
            View view2 = getWindow().getDecorView();
            // Each owner tag is set to this activity only when the lookup on the decor view finds
            // none, so an owner already present in the view tree is kept.
            Object lifecycleOwner = LifecycleOwnerTags.find(view2);
            if (lifecycleOwner == null) {
                view2.setTag(2131165356, this);
            }
            Object viewModelStoreOwner = ViewModelStoreOwnerTags.find(view2);
            if (viewModelStoreOwner == null) {
                view2.setTag(2131165360, this);
            }
            Object savedStateOwner = SavedStateOwnerTags.find(view2);
            if (savedStateOwner == null) {
                view2.setTag(2131165359, this);
            }
            setContentView(hostView, layoutParams);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        configuration.getClass();
        super.onPictureInPictureModeChanged(z, configuration);
        this.inPictureInPicture.setValue(z);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Application application = getApplication();
        application.getClass();
        // The first getValue builds mediaService through its factory. The result is cast to
        // LicenseManager, and a SuspendStateLambda for it is launched on its scope.
        LicenseManager value = (LicenseManager) ((CinemaApplication) application).mediaService.getValue();
        AsyncRunner.launch(value.getScope(), null, new SuspendStateLambda(value, null, 4), 3);
    }

    @Override
    public final void onStop() {
        // Outside picture-in-picture, the player wrapper is told its host stopped before the
        // position is saved. In picture-in-picture only the position is saved and the wrapper is
        // left alone.
        if (!isInPictureInPictureMode()) {
            PlayerViewModel playerViewModel = getViewModel();
            playerViewModel.getPlayer().playerWrapper.onHostStopped();
            playerViewModel.savePosition();
        } else {
            getViewModel().savePosition();
        }
        super.onStop();
    }
}
