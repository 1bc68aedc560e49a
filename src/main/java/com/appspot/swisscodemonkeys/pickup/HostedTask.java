package com.appspot.swisscodemonkeys.pickup;

/**
 * A task run through PickupActivity.runTask: doInBackground off the UI thread, then onPostExecute.
 */
abstract class HostedTask extends TaskCallbackBase<Void, Void, Object> {
}
