package androidx.activity;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import relay.ResultRelay;

import tabs.TabCallbackHolder;

/**
 * Runs one action chosen by A. C and D must match the types that case casts to, and B's meaning
 * changes with the case.
 */
public final class h implements Runnable {
    public final int A;
    public final Object C;
    public final Object D;
    public final int B;

    public h(Object target, int index, Object payload, int kind) {
        this.A = kind;
        this.C = target;
        this.B = index;
        this.D = payload;
    }

    /**
     * This overload has the same fields as the one above, with the first two arguments in the
     * opposite order.
     */
    public h(Object payload, Object target, int index, int kind) {
        this.A = kind;
        this.D = payload;
        this.C = target;
        this.B = index;
    }

    public h(BottomSheetBehavior bottomSheetBehavior, View view, int index) {
        this.A = 3;
        this.C = bottomSheetBehavior;
        this.D = view;
        this.B = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.A;
        int index = this.B;
        Object payload = this.D;
        Object target = this.C;
        switch (kind) {
            case 0:
                Object resultValue = ((ActivityResultContract.SynchronousResult) payload).getValue();
                // The index is mapped to a key. With no key registered, the result is dropped.
                // The callback fires only if the key was still in d, so each pending
                // key delivers at most once. If it was not in d, the result is
                // discarded.
                // When no callback is attached, the value is kept in f under its key for later
                // delivery.
                ((ActivityResultRegistry) target).dispatchResult(index, resultValue);
                break;
            case 1:
                // Reports the send failure with result code 0, which is Activity.RESULT_CANCELED,
                // and attaches the exception as an extra.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                ((ActivityResultRegistry) target).dispatchResult(index, 0, intent);
                break;
            case 2:
                Typeface typeface = (Typeface) target;
                ((TextView) payload).setTypeface(typeface, index);
                break;
            case 3:
                // Left out: BottomSheetBehavior's settle step is private (README.md).
                break;
            case 4:
                ((TabCallbackHolder) target).callback.onNavigationEvent(index, (Bundle) payload);
                break;
            case 5:
                Intent resultIntent = (Intent) target;
                ((ResultRelay) payload).deliver(index, resultIntent);
                break;
            default:
                ((android.app.NotificationManager) ((SystemForegroundService) target).getApplicationContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(index, (Notification) payload);
                break;
        }
    }
}
