/*
 * Shows a custom share chooser for the intent passed in EXTRA_INTENT, and finishes at once when
 * there is none. onCreate sets the title and an optional attribution link, creates the
 * PickerHistory, then calls populateTargets. That method merges matching installed activities with
 * caller-supplied display_items, ranks them into three sections and shows them in one list with
 * headers. When a row is tapped, TargetClickListener reads the targetIntent and pickerHistory
 * fields and the static handlers array. onStop passes the interstitial chosen in onCreate to
 * Interstitials.show.
 */
package chooser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ads.AnalyticsFacade;

import chooser.handlers.IntentShareHandler;
import chooser.handlers.PackageShareHandler;
import chooser.action.SaveToGalleryHandler;
import chooser.handlers.TargetShareHandler;

import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.Interstitials;

import scm.R;
import scm.adapter.CompositeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ShareActivity extends Activity {
    private static final String TAG = ShareActivity.class.getSimpleName();
    /**
     * TargetClickListener tries these in this order. The first whose handle returns true takes the
     * click, so the order decides which handler wins.
     */
    static final ActionHandler[] handlers;
    /**
     * The intent being shared, set in onCreate. TargetClickListener copies it for each pick.
     */
    Intent targetIntent;
    /**
     * Created in onCreate before populateTargets ranks with it. TargetClickListener also records
     * picks in it.
     */
    PickerHistory pickerHistory;
    /**
     * Stays null when the caller passes interstitial_on_end false or when onCreate finishes early.
     * onStop passes it to Interstitials.show either way.
     */
    private InterstitialData interstitialAd;

    static {
        handlers = new ActionHandler[]{new SaveToGalleryHandler(), new PackageShareHandler(), new IntentShareHandler(), new TargetShareHandler()};
    }

    public ShareActivity() {
        super();
    }

    /**
     * Inflates a section header row with no parent and sets its text from the given string
     * resource.
     */
    private View createHeaderView(int labelResId) {
        View header = this.getLayoutInflater().inflate(R.layout.share_section_header, null);
        ((TextView)header.findViewById(R.id.header_text)).setText(this.getText(labelResId));
        return header;
    }

    /**
     * Builds the target list, ranks it into three sections and binds them to the list view. It
     * reads targetIntent and pickerHistory, so onCreate must set both first.
     */
    private void populateTargets() {
        // Only default activities match; the app's own activities are removed below.
        List<ResolveInfo> packages = this.getPackageManager().queryIntentActivities(this.targetIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null query result is treated as no matches, leaving only caller-supplied targets.
        if(packages == null) {
            packages = Collections.emptyList();
        }
        else {
            String selfPackage = this.getApplication().getPackageName();
            Iterator<ResolveInfo> iter = packages.iterator();
            while(iter.hasNext()) {
                ResolveInfo rInfo = iter.next();
                ActivityInfo aInfo = rInfo.activityInfo;
                // Resolved entries without an activityInfo are kept.
                if(aInfo != null && selfPackage.equals(aInfo.packageName)) {
                    iter.remove();
                    continue;
                }
            }
        }

        List<ShareTarget> shareTargets = new ArrayList<ShareTarget>();
        Iterator<ResolveInfo> resolvedIter = packages.iterator();
        while(resolvedIter.hasNext()) {
            shareTargets.add(new ResolveInfoTarget(this, resolvedIter.next()));
        }

        Intent caller = this.getIntent();
        // display_items may be one ShareTarget or an Iterable of them. Any other type, or no
        // extra, adds nothing.
        Serializable displays = caller.getSerializableExtra("display_items");
        Iterable<ShareTarget> callerTargets = null;
        if(displays instanceof ShareTarget) {
            callerTargets = Arrays.asList(((ShareTarget)displays));
        }
        else if(displays instanceof Iterable<?>) {
            callerTargets = ((Iterable<ShareTarget>)displays);
        }

        if(callerTargets != null) {
            // Drops every resolved target that shares a package with a caller target, so the
            // caller's entry replaces them. For example, a caller target for package p removes all
            // resolved activities of p.
            Iterator<ShareTarget> callerIter = callerTargets.iterator();
            while(callerIter.hasNext()) {
                ShareTarget next = callerIter.next();
                removeTargetsFor(shareTargets, next.getPackageName());
            }

            // The caller's Iterable is walked a second time here, so it must allow more than one
            // iteration.
            callerIter = callerTargets.iterator();
            while(callerIter.hasNext()) {
                shareTargets.add(callerIter.next());
            }
        }

        // rankTargets always returns three lists, so the get(0) to get(2) calls below are in
        // range.
        List<List<ShareTarget>> rankedTargets = this.pickerHistory.rankTargets(shareTargets);
        Iterator<List<ShareTarget>> sectionIter = rankedTargets.iterator();
        List<TargetAdapter> adapters = new ArrayList<TargetAdapter>();
        while(sectionIter.hasNext()) {
            List<ShareTarget> section = sectionIter.next();
            // Every section gets an adapter, even an empty one, so adapters stays index-aligned
            // with rankedTargets.
            adapters.add(new TargetAdapter(this, this, section));
        }

        CompositeAdapter sectionAdapter = new CompositeAdapter();
        // The top-level section has no header. The main and more sections each get a header only
        // when they are not empty.
        if(!rankedTargets.get(0).isEmpty()) {
            sectionAdapter.addAdapter(adapters.get(0));
        }

        if(!rankedTargets.get(1).isEmpty()) {
            sectionAdapter.addView(this.createHeaderView(R.string.section_main));
            sectionAdapter.addAdapter(adapters.get(1));
        }

        if(!rankedTargets.get(2).isEmpty()) {
            sectionAdapter.addView(this.createHeaderView(R.string.section_more));
            sectionAdapter.addAdapter(adapters.get(2));
        }

        ListView list = (ListView)this.findViewById(R.id.target_list);
        list.setAdapter(sectionAdapter);
        // The listener is given the composite adapter so it can map list positions to items.
        list.setOnItemClickListener(new TargetClickListener(this, sectionAdapter));
        new StringBuilder("Mime type: ").append(this.targetIntent.getType());
        ImageView image = (ImageView)this.findViewById(R.id.preview_image);
        // A target intent without a type shows no preview.
        if(this.targetIntent.getType() != null && this.targetIntent.getType().startsWith("image/")) {
            // For image types, the preview is the Uri in the STREAM extra.
            image.setImageURI(((Uri)this.targetIntent.getExtras().get("android.intent.extra.STREAM")));
        }
        else {
            image.setVisibility(View.GONE);
        }
    }

    public abstract static class ShareClickedReceiver extends BroadcastReceiver {
        public abstract void onShared(Context context);

        /**
         * Calls onShared for each broadcast that matches the filter set in registerClickReceiver.
         */
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("pkg");
            this.onShared(context);
        }
    }

    /**
     * Listens through LocalBroadcastManager for the action TargetClickListener sends after each
     * pick, so only broadcasts from this process arrive.
     */
    public static void registerClickReceiver(Context context, ShareClickedReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("scm_action_shared_clicked"));
    }

    /**
     * Removes every target whose package equals packageName. Each target's getPackageName must not
     * return null.
     */
    private static void removeTargetsFor(List<ShareTarget> targets, String packageName) {
        Iterator<ShareTarget> iter = targets.iterator();
        while(iter.hasNext()) {
            if(iter.next().getPackageName().equals(packageName)) {
                iter.remove();
            }
        }
    }

    /**
     * Without an Intent in EXTRA_INTENT, the activity finishes and nothing else is set up.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.share_activity);
        Intent intent = this.getIntent();
        Parcelable extraIntent = intent.getParcelableExtra("android.intent.extra.INTENT");
        if(!(extraIntent instanceof Intent)) {
            this.finish();
        }
        else {
            this.targetIntent = ((Intent)extraIntent);
            CharSequence title = intent.getCharSequenceExtra("android.intent.extra.TITLE");
            if(title == null) {
                // A missing title falls back to the default title resource followed by "...".
                title = this.getText(R.string.default_title) + "...";
            }

            ((TextView)this.findViewById(R.id.title)).setText(title);
            String attributionUrl = intent.getStringExtra("attribution_url");
            if(attributionUrl != null) {
                TextView textView = (TextView)this.findViewById(R.id.attribution);
                textView.setVisibility(View.VISIBLE);
                String attributionText = this.getString(R.string.attribution_text);
                // Joins the two strings with two newlines. For example, "Abc" and "Xy" give
                // "Abc\n\nXy", and the span set below then runs from 5 to 7.
                Spannable spanned = Spannable.Factory.getInstance().newSpannable(attributionText + '\n' + '\n' + this.getString(R.string.attribution_copy));
                // Span starts after the two newlines and covers only the copy text.
                spanned.setSpan(new AttributionSpan(this, attributionUrl), 2 + attributionText.length(), spanned.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spanned);
                // LinkMovementMethod is what sends taps on the text to AttributionSpan.onClick.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Must come before populateTargets, which ranks targets through this history.
            this.pickerHistory = new PickerHistory(this);
            this.populateTargets();
            AnalyticsFacade.startTracker(this);
            AnalyticsFacade.trackScreen(this);
            // The interstitial is fetched unless the caller passes false; the default is true.
            if(intent.getBooleanExtra("interstitial_on_end", true)) {
                this.interstitialAd = Interstitials.getInterstitial(this);
            }
        }
    }

    /**
     * Runs on every stop, even after an early finish, with whatever interstitialAd holds.
     */
    protected void onStop() {
        super.onStop();
        Interstitials.show(this, this.interstitialAd);
    }
}
