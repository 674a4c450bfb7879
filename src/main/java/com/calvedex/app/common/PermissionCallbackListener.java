/*
 * One object serves two callback interfaces over the same target, whose expected type depends on
 * which path fires. As an ActivityResultCallback it treats the target as a
 * PermissionDialogFragment and passes the result Map to onPermissionResult. As a Google Play
 * services OnSuccessListener it invokes the target as a Function1 with the task result.
 */
package com.calvedex.app.common;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionCallbackListener implements ActivityResultCallback, OnSuccessListener {
    public final Object target;

    public PermissionCallbackListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        PermissionDialogFragment.onPermissionResult((PermissionDialogFragment) this.target, (Map) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((Function1) this.target).invoke(obj);
    }
}
