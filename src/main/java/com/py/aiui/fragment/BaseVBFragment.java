/*
 * Base fragment that inflates a view binding for the subclass's generic type and runs a one-time
 * data load once the view exists and the fragment is visible. Three flags drive the load:
 * viewCreated, resumed and dataLoaded. The resume hooks, the visibility hint and a view-lifecycle
 * observer all set resumed and then call tryLoadData. The load fires only when all conditions line
 * up.
 */
package com.py.aiui.fragment;

import com.py.wzzsp.utils.LogUtils2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dylanc.viewbinding.ViewBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import host.BackClickListener;
import host.ViewLifecycle;
import host.AIDrawCursesView;

import androidx.viewbinding.ViewBinding;

public abstract class BaseVBFragment<VB extends ViewBinding> extends BaseLazyFragment implements AIDrawCursesView, ViewLifecycle, BackClickListener {


    /**
     * Set only in onDestroy; isViewDestroyed combines it with isDetached.
     */
    boolean destroyed2;

    /**
     * 子类的binding
     *
     */
    protected VB binding;
    /**
     * Holds the same object as binding.
     */
    protected VB mBinding;

    private boolean viewCreated = false;
    /**
     * Never reset, so onLoadData runs at most once per instance, even if the view is recreated.
     */
    private boolean dataLoaded = false;
    private boolean resumed = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try { //静默处理
            binding = ViewBindingUtil.inflateWithGeneric(this,inflater, container, false);
            mBinding = binding;
            return binding.getRoot();
        }catch (Exception e){
            LogUtils2.Logger.log(e.getMessage());
            // On failure binding keeps its previous value (null on first creation), so getBinding
            // may return null.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed2 = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        tryLoadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // initView runs before tryLoadData so subclasses' views are ready when onLoadData fires.
        initView();
        observeLifecycle();
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            resumed = true;
            tryLoadData();
        } else {
            resumed = false;
        }
    }

    protected void initView() {
    }

    protected void onLoadData() {
    }

    @Override
    public boolean isViewDestroyed() {
        return isDetached() || destroyed2;
    }


    public VB getBinding() {
        return binding;
    }

    // Loads data once, after the view exists and the fragment is visible
    private void tryLoadData() {
        // Example: a visible hint arriving before the view exists sets resumed but does not load;
        // the later onViewCreated call then loads.
        if (viewCreated && resumed && !dataLoaded) {
            dataLoaded = true;
            onLoadData();
        }
    }

    private void observeLifecycle(){
        // Tracks resume and pause of the view's own lifecycle, alongside the fragment's onResume
        // and onPause.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumed = true;
                    tryLoadData();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    resumed = false;
                }
            }
        });
    }
}
