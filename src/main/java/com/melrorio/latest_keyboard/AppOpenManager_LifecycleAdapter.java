package com.melrorio.latest_keyboard;

import c.p.d_2;
import c.p.e_2;
import c.p.i;
import c.p.n;

/**
 * Forwards lifecycle ON_START events to AppOpenManager.onStart, at most once per call log.
 */
public class AppOpenManager_LifecycleAdapter
        implements d_2 {

  public final AppOpenManager appOpenManager;


    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
      this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i owner, e_2.a event, boolean skipCall, n callLog) {
      boolean hasCallLog;
      // Without a call log, every ON_START reaches onStart and no repeat check is made.
      if (callLog != null) {
        hasCallLog = true;
      } else {
        hasCallLog = false;
      }

      // When the caller passes skipCall as true, nothing runs and the log is left untouched.
      if (!skipCall) {
        if (event == e_2.a.ON_START) {
          if (hasCallLog) {
            // Bit 1 marks onStart as already delivered for this event.
            Integer storedFlags = (Integer)callLog.a.get("onStart");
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

            // The bit is stored before returning, so every later delivery with the same log skips
            // onStart.
            flags |= 1;
            callLog.a.put("onStart", flags);

            if (skipCall) {
              return;
            }
          }

          appOpenManager.onStart();
        }
      }

    }
}
