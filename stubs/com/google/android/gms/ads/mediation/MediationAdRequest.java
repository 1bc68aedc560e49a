// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.MediationAdRequest (type only).
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
