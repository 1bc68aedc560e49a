package com.appspot.swisscodemonkeys.pickup;

/**
 * An interface for hosts of the edit profile activity.
 */
public interface EditProfileHost {
}
