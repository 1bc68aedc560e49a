/*
 * Client facade over an RpcClient for jokes, blurbs, categories, state changes, GCM registration
 * and user profiles. A single instance is created once by initialize and fetched with getInstance;
 * calling them in the other order, or initializing twice, throws IllegalStateException. Most
 * public methods build a protobuf request, attach appBrainCache metadata in the field that request
 * type uses, send it through sendRequest with the request class's simple name as the call type,
 * and return one field of the response. ServiceException and IOException from Result.get are
 * turned into Result.fromError, so these methods return a Result instead of throwing. Host and
 * badge path strings are resolved in the constructor and exposed as public fields.
 */
package com.appspot.swisscodemonkeys.client;

import android.content.Context;
import android.util.Pair;

import appbrain.internal.AppStorage;

import common.AdRequestInfo;
import common.Result;

import com.zalnonex.login.LoginFeatures;

import java.io.IOException;

import scm.ServiceException;
import scm.rpc.RpcClient;

public class RatingsService {
  private static final String TAG = RatingsService.class.getSimpleName();
  /**
   * Set once by initialize; both static accessors are synchronized so they see the same value.
   */
  private static RatingsService instance;
  private final String serverHost;
  private final AdRequestInfo settings;
  private RpcClient transport;
  public String host;
  private String cachedHost;
  public String badgePath;
  public String bigBadgePath;
  public String jokesWebHost;
  private AppStorage appBrainCache;

  /**
   * Must run exactly once before getInstance; a second call throws instead of replacing the
   * existing instance.
   */
  public static synchronized void initialize(Context context, RpcClient transport) {
    if (instance != null) {
      throw new IllegalStateException("RatingsService already initialized!");
    }
    instance = new RatingsService(context, transport);
  }

  /**
   * Throws if initialize has not run yet, so callers cannot get a null service.
   */
  public static synchronized RatingsService getInstance() {
    if (instance == null) {
      throw new IllegalStateException("RatingsService not initialized!");
    }
    return instance;
  }

  private RatingsService(Context context, RpcClient transport) {
    settings = AdRequestInfo.getInstance(context);
    serverHost = settings.serverHost;
    this.transport = transport;
    // The default handed over with the "host" key depends on LoginFeatures.isDebuggable(context).
    host = com.appbrain.g.a().
        a("host", LoginFeatures.isDebuggable(context) ?  "http://10.0.2.2:8888" :
            "http://api.example");
    // host must be assigned first because the badgePath and bigBadgePath defaults are built from
    // it by appending "/badges/" and "/badges/big/".
    badgePath = com.appbrain.g.a().a("badgepath", host + "/badges/");
    bigBadgePath = com.appbrain.g.a().a("bigbadgepath", host + "/badges/big/");
    cachedHost = com.appbrain.g.a().a("cachedhost", "http://cache.example");
    appBrainCache = AppStorage.getInstance(context);
    // Like host, the default here is chosen by whether the context is debuggable.
    jokesWebHost = com.appbrain.g.a().a("jokeswebhost",
        LoginFeatures.isDebuggable(context) ? "http://10.0.2.2:8090" :
            "http://web.example");

    new StringBuilder("host ").append(host);
  }

  /**
   * FEchts blurb mit data fuer gegebene geschichte. Oder error.
   */
  public final Result<Pair<Ratings$Blurb, Ratings$BlurbDetails>> fetchJokeDetails(long timestamp) {
    // Fetches one joke by end time with details included, then pairs the first returned blurb with
    // the response's blurbDetails.
    Ratings$GetJokesRequest$Builder request = createJokesRequestBuilder();
    request.setEndTime(timestamp);
    request.setIncludeDetails(true);
    Result<Ratings$GetJokesResponse> result =
        sendRequest(request.build(), Ratings$GetJokesRequest.class.getSimpleName(),
            Ratings$GetJokesResponse.getDefaultInstance());
    try {
      // result.get() is called twice on the same Result: once for blurbs at index 0 and once for
      // blurbDetails.
      return Result.of(Pair.create(
          result.get().blurbs.getBlurbs(0),
          result.get().blurbDetails));

    } catch (ServiceException e) {
      // Both checked failures from result.get() become Result.fromError(result), so the caller
      // gets a Result in every non-runtime case.
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  /**
   * Fetches details for a given blurb.
   */
  public final Result<Ratings$BlurbDetails> fetchBlurbDetails(Ratings$Blurb blurb) {
    Ratings$GetJokesRequest$Builder request = createJokesRequestBuilder();
    // Same request shape as fetchJokeDetails, with the blurb's updated value as end time, but only
    // blurbDetails is returned.
    request.setEndTime(blurb.updated);
    request.setIncludeDetails(true);
    Result<Ratings$GetJokesResponse> result =
        sendRequest(request.build(), Ratings$GetJokesRequest.class.getSimpleName(),
            Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return Result.of(result.get().blurbDetails);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  /**
   * Sends a request through the transport.
   */
  public final <T extends com.google.protobuf.GeneratedMessageLite> Result<T>
  sendRequest(com.google.protobuf.GeneratedMessageLite data, String type, T prototype) {
    // Thin pass-through to the transport; the prototype's type fixes T, the response type carried
    // by the returned Result.
    Result<T> result = transport.call(data, type, prototype);
    return result;
  }

  public final Result<Ratings$BlurbList> fetchJokes(int count, String query, String category) {
    Ratings$GetJokesRequest$Builder request = createJokesRequestBuilder();
    // A null query or category leaves that field unset instead of sending an empty value.
    if (query != null) {
      request.setQuery(query);
    }
    if (category != null) {
      request.setCategory(category);
    }
    request.setLimit(count);
    // flag is false for joke lists and true in fetchCategories; that flag is the only shown
    // difference besides limit and query.
    request.setFlag(false);
    return sendJokesRequest(request);
  }

  public final Result<Boolean> sendChangeState(Ratings$ChangeStateRequest$Builder request) {
    // Writes metadata into the caller's builder, so the builder passed in is changed by this call.
    request.setMetadata(appBrainCache.getMetadata());
    Result<Ratings$ChangeStateResponse> result =
        sendRequest(request.build(), Ratings$ChangeStateRequest.class.getSimpleName(),
            Ratings$ChangeStateResponse.getDefaultInstance());
    try {
      return Result.of(result.get().value);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
}

  public final Result<Boolean> changeBlurbState(Ratings$Blurb blurb) {
    Ratings$ChangeStateRequest$Builder request = Ratings$ChangeStateRequest.newBuilder();
    // Marks a blurb by its updated timestamp with force set to true, then sends through
    // sendChangeState so metadata is added.
    request.setTimestamp(blurb.updated);
    request.setForce(true);
    return sendChangeState(request);
    }

  public final Result<Ratings$CategoryList> fetchCategories(String filter) {
    Ratings$GetJokesRequest$Builder request = createJokesRequestBuilder();
    if (filter != null) {
      request.setCategory(filter);
    }
    // No limit or query is set; only the optional category filter and flag true.
    request.setFlag(true);
    Result<Ratings$GetJokesResponse> result =
        sendRequest(request.build(), Ratings$GetJokesRequest.class.getSimpleName(),
            Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return Result.of(result.get().categories);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  public final Result<Ratings$AddJokesResponse> addJokes(String joke, String category,
      String astrology) {
    Ratings$AddJokesRequest$Builder request = Ratings$AddJokesRequest.newBuilder();
    // Metadata goes in extra and the category argument in source; astrology is sent as modifier
    // only when non-null.
    request.setExtra(appBrainCache.getMetadata());
    request.setJokeText(joke);
    request.setSource(category);
    request.setFlag(true);
    if (astrology != null) {
      request.setModifier(astrology);
    }

    // The raw AddJokesResponse Result is returned without unwrapping, so errors stay inside the
    // Result for the caller.
    return sendRequest(request.build(), Ratings$AddJokesRequest.class.getSimpleName(),
        Ratings$AddJokesResponse.getDefaultInstance());
  }

  public final Result<Boolean> registerGcm(String registrationId,
      boolean unregister, long synctime) {
    Ratings$GcmRegisterRequest$Builder request = Ratings$GcmRegisterRequest.newBuilder();
    // A null registrationId leaves the field unset; the unregister argument is stored in flag and
    // synctime in syncTime.
    if (registrationId != null) {
      request.setRegistrationId(registrationId);
    }
    request.setSettings(appBrainCache.getMetadata());
    request.setFlag(unregister);
    request.setSyncTime(synctime);
    Result<Ratings$GcmRegisterResponse> result =
        sendRequest(request.build(), Ratings$GcmRegisterRequest.class.getSimpleName(),
            Ratings$GcmRegisterResponse.getDefaultInstance());
    // The catch order differs from the other methods but both branches give the same
    // Result.fromError(result).
    try {
      return Result.of(result.get().success);
    } catch (IOException e) {
      return Result.fromError(result);
    } catch (ServiceException e) {
      return Result.fromError(result);
    }
  }

  public final Result<Boolean> updateUserProfile(Ratings$UserProfile profile) {
    // updateUserProfile and updateUserImage share the builder and sender and differ only in
    // setting profile or image; both return the response's flag.
    Ratings$UserProfileRequest$Builder request = createUserProfileBuilder();
    request.setProfile(profile);
    Result<Ratings$UserProfileResponse> result = sendUserProfileRequest(request);
    try {
      return Result.of(result.get().flag);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  public final Result<Boolean> updateUserImage(Ratings$Image image) {
    Ratings$UserProfileRequest$Builder request = createUserProfileBuilder();
    request.setImage(image);
    Result<Ratings$UserProfileResponse> result = sendUserProfileRequest(request);
    try {
      return Result.of(result.get().flag);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  /**
   * Every user-profile request starts from this builder, so metadata is always set before the
   * caller adds its own fields.
   */
  private Ratings$UserProfileRequest$Builder createUserProfileBuilder() {
    Ratings$UserProfileRequest$Builder request = Ratings$UserProfileRequest.newBuilder();
    request.setMetadata(appBrainCache.getMetadata());
    return request;
  }

  private Result<Ratings$UserProfileResponse> sendUserProfileRequest(
      Ratings$UserProfileRequest$Builder request) {
    return sendRequest(request.build(), Ratings$UserProfileRequest.class.getSimpleName(),
        Ratings$UserProfileResponse.getDefaultInstance());
  }

  public final Result<Ratings$UserProfile> fetchUserProfile(long userId, boolean force) {
    Ratings$UserProfileRequest$Builder request = createUserProfileBuilder();
    // The userId selects whose profile to fetch, and force is sent in the flag field.
    request.setUserId(userId);
    request.setFlag(force);
    Result<Ratings$UserProfileResponse> result = sendUserProfileRequest(request);
    try {
      return Result.of(result.get().profile);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  public final Result<Boolean> fetchRecentActivity(int count) {
    // Unlike the other requests, no appBrainCache metadata is attached; enabled is always true and
    // count is passed through.
    Result<Ratings$RecentActivityResponse> result =
        sendRequest(Ratings$RecentActivityRequest.newBuilder().
                setEnabled(true).
                setCount(count).build(),
            Ratings$RecentActivityRequest.class.getSimpleName(),
            Ratings$RecentActivityResponse.getDefaultInstance());
    try {
      return Result.of(result.get().enabled);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

  /**
   * Creates a builder for JokesRequests with the client metadata filled in.
   */
  public final Ratings$GetJokesRequest$Builder createJokesRequestBuilder() {
    // A new builder per call with settings metadata filled in; callers may add fields before
    // handing it to sendJokesRequest.
    Ratings$GetJokesRequest$Builder builder = Ratings$GetJokesRequest.newBuilder();
    builder.setSettings(appBrainCache.getMetadata());
    return builder;
  }

  /**
   * Builds the request and returns only the blurbs list from the GetJokesResponse, turning checked
   * failures into Result.fromError.
   */
  public final Result<Ratings$BlurbList> sendJokesRequest(Ratings$GetJokesRequest$Builder request) {
    Result<Ratings$GetJokesResponse> result =
        sendRequest(request.build(), Ratings$GetJokesRequest.class.getSimpleName(),
            Ratings$GetJokesResponse.getDefaultInstance());
    try {
      return Result.of(result.get().blurbs);
    } catch (ServiceException e) {
      return Result.fromError(result);
    } catch (IOException e) {
      return Result.fromError(result);
    }
  }

}
