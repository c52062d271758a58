/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START is acted on, and skipCall set
 * to true suppresses everything. With a call log, the log's flag bits let onStart run at most once
 * per log. Without a log, each ON_START calls onStart directly.
 */
package com.melrorio.latest_keyboard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter
        implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;


    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
      this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipCall, MethodCallsLogger callLog) {
      boolean hasCallLog;
      if (callLog != null) {
        hasCallLog = true;
      } else {
        hasCallLog = false;
      }

      if (!skipCall) {
        if (event == Lifecycle.Event.ON_START) {
          if (hasCallLog) {
            // Bit 1 marks onStart as already delivered for this event.
            Integer storedFlags = callLog.mCalledMethods.get("onStart");
            int flags;
            if (storedFlags != null) {
              flags = storedFlags;
            } else {
              flags = 0;
            }

            if ((flags & 1) != 0) {
              skipCall = true;
            } else {
              skipCall = false;
            }

            // The bit is stored even when this delivery is skipped, so every later delivery with
            // the same log also sees it and skips.
            flags |= 1;
            callLog.mCalledMethods.put("onStart", flags);

            if (skipCall) {
              return;
            }
          }

          appOpenManager.onStart();
        }
      }

    }
}
