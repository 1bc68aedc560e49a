package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the gender of a user profile.
 */
final class GenderMap implements com.google.a.o<Ratings$UserProfile$Gender> {
    @Override
    public final Ratings$UserProfile$Gender a(int number) {
        return Ratings$UserProfile$Gender.forNumber(number);
    }
}
