/*
 * Declares an empty final class with no members.
 */
package com.zalnonex.proto;

public final class PromotionsProto {
}
