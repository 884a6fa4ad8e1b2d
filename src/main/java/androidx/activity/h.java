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

import relay.ResultRelay;

import results.SyncResult;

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
                Object resultValue = ((SyncResult) payload).value;
                // The index is mapped to a key. With no key registered, the result is dropped.
                androidx.activity.result.f_2 registry = (i_2) target;
                String key = (String) registry.a.get(index);
                if (key != null) {
                    androidx.activity.result.d_2 callbackHolder = (androidx.activity.result.d_2) registry.e.get(key);
                    if (callbackHolder != null) {
                        androidx.activity.result.a_2 resultCallback = callbackHolder.a;
                        if (resultCallback != null) {
                            // The callback fires only if the key was still in d, so each pending
                            // key delivers at most once. If it was not in d, the result is
                            // discarded.
                            if (registry.d.remove(key)) {
                                resultCallback.onActivityResult(resultValue);
                            }
                            break;
                        }
                    }
                    // When no callback is attached, the value is kept in f under its key for later
                    // delivery.
                    registry.g.remove(key);
                    registry.f.put(key, resultValue);
                }
                break;
            case 1:
                // Reports the send failure with result code 0, which is Activity.RESULT_CANCELED,
                // and attaches the exception as an extra.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload);
                ((i_2) target).a(index, 0, intent);
                break;
            case 2:
                Typeface typeface = (Typeface) target;
                ((TextView) payload).setTypeface(typeface, index);
                break;
            case 3:
                ((BottomSheetBehavior) target).L((View) payload, index, false);
                break;
            case 4:
                ((TabCallbackHolder) target).callback.onNavigationEvent(index, (Bundle) payload);
                break;
            case 5:
                Intent resultIntent = (Intent) target;
                ((ResultRelay) payload).deliver(index, resultIntent);
                break;
            default:
                ((SystemForegroundService) target).E.notify(index, (Notification) payload);
                break;
        }
    }
}
