// Stand-in for the AppBrain SDK's interface of a factory of list ad rows (obfuscated name b).
package com.appbrain;

import android.view.View;

public interface b_2 {
  View a();
}
