/*
 * Four static helpers each pass their arguments straight to one Android platform call, either
 * invoking it or building an object, and a fifth, no-argument helper does nothing. None keeps
 * state, so calls may come in any order.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static void m(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        systemForegroundService.startForeground(id, notification, foregroundServiceType);
    }

    public /* synthetic */ static void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the array reference itself, so later edits to the caller's array show through.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public /* synthetic */ static void m() {
    }

    public /* synthetic */ static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public /* synthetic */ static JobInfo.TriggerContentUri m(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
}
