/*
 * Keeps a file-backed list of recently picked share packages and uses it to rank share targets.
 * loadRecentPackages reads the private file once and caches the list in recentPackages.
 * rankTargets scores each target from that list plus the static packageWeights table, then splits
 * the targets into three sorted sections. trackClick appends to the same cached list and rewrites
 * the whole file, so the ranking and the file move together.
 */
package chooser;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class PickerHistory {
    /**
     * Gives listed packages a one-point boost in RankedTarget, so they reach the main section even
     * with no history. Every entry has weight 1.
     */
    static final Map<String, Integer> packageWeights;
    /**
     * Cached history, oldest pick first; null until the first load. trackClick mutates this same
     * list object.
     */
    private List<String> recentPackages;
    /**
     * Supplies openFileInput and openFileOutput for the history file.
     */
    final ShareActivity activity;

    static {
        packageWeights = new HashMap<String, Integer>();
        packageWeights.put("com.facebook.katana", 1);
        packageWeights.put("com.google.android.gm", 1);
        packageWeights.put("com.seesmic", 1);
        packageWeights.put("com.facebook.orca", 1);
        packageWeights.put("com.twitter.android", 1);
        packageWeights.put("com.thedeck.android.app", 1);
        packageWeights.put("com.handmark.tweetcaster", 1);
        packageWeights.put("com.twidroid", 1);
        packageWeights.put("com.google.android.apps.plus", 1);
        packageWeights.put("com.google.android.youtube", 1);
        packageWeights.put("com.android.mms", 1);
        packageWeights.put("com.whatsapp", 1);
        packageWeights.put("com.android.bluetooth", 1);
        packageWeights.put("com.motorola.blur.conversations", 1);
        packageWeights.put("com.google.android.apps.uploader", 1);
        packageWeights.put("com.android.email", 1);
        packageWeights.put("com.htc.android.mail", 1);
        packageWeights.put("com.htc.socialnetwork.facebook", 1);
        packageWeights.put("kik.android", 1);
        packageWeights.put("com.motorola.messaging", 1);
        packageWeights.put("com.jb.gosms", 1);
        packageWeights.put("com.sonyericsson.conversations", 1);
        packageWeights.put("com.google.android.talk", 1);
        packageWeights.put("com.handcent.nextsms", 1);
        packageWeights.put("org.telegram.messenger", 1);
    }

    PickerHistory(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns the cached list, or on first call reads "shareactivity_picker" as a JSON array of
     * package names. A missing file, a read error or bad JSON all cache an empty list, so later
     * calls never retry the read.
     */
    final List<String> loadRecentPackages() {
        List<String> result;
        if(this.recentPackages != null) {
            result = this.recentPackages;
        }
        else {
            try {
                FileInputStream inputstream = this.activity.openFileInput("shareactivity_picker");
                ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
                // Reads in 1 KB chunks until read returns -1, collecting the whole file in memory.
                byte[] buffer = new byte[1024];
                while(true) {
                    int readLen = inputstream.read(buffer);
                    if(readLen == -1) {
                        break;
                    }

                    outputstream.write(buffer, 0, readLen);
                }
                inputstream.close();

                // new String(bytes) decodes with the platform default charset, the same one
                // trackClick's getBytes uses to encode.
                JSONArray array = new JSONArray(new String(outputstream.toByteArray()));
                this.recentPackages = new ArrayList<String>(array.length());
                int index;
                for(index = 0; index < array.length(); ++index) {
                    this.recentPackages.add(array.getString(index));
                }

                result = this.recentPackages;
            }
            catch(IOException | JSONException e) {
                this.recentPackages = new ArrayList<String>();
                result = this.recentPackages;
            }
        }

        return result;
    }

    /**
     * Returns exactly three lists in this order: top level, main and more apps, each sorted by
     * FrequencyComparator and possibly empty. ShareActivity relies on this by indexing the result
     * as 0, 1 and 2.
     */
    final List<List<ShareTarget>> rankTargets(List<ShareTarget> targets) {
        List<List<ShareTarget>> result;
        List<RankedTarget> topLevel = new ArrayList<RankedTarget>();
        List<RankedTarget> mainList = new ArrayList<RankedTarget>();
        List<RankedTarget> moreApps = new ArrayList<RankedTarget>();
        List<List<RankedTarget>> sections = new ArrayList<List<RankedTarget>>(3);
        sections.add(topLevel);
        sections.add(mainList);
        sections.add(moreApps);
        Iterator<ShareTarget> iter = targets.iterator();
        while(iter.hasNext()) {
            ShareTarget item = iter.next();
            // Score is how often the package appears in the history plus its packageWeights value.
            // For example, a weighted package picked 3 times scores 4, while an unweighted package
            // with no picks scores 0. The history is loaded only once, then served from the cache.
            RankedTarget ranked = new RankedTarget(item, Collections.frequency(this.loadRecentPackages(), item.getPackageName()));
            // Category FIRST or a score of at least 100 goes to the top level. This test runs
            // first, so a FIRST target never reaches the later tests.
            if(item.getCategory() == TargetCategory.FIRST || ranked.score >= 100) {
                topLevel.add(ranked);
                continue;
            }

            // A score-0 target goes to more apps unless its category is TOP, in which case it
            // stays in the main list with everything else.
            if(item.getCategory() != TargetCategory.TOP && ranked.score == 0) {
                moreApps.add(ranked);
                continue;
            }

            mainList.add(ranked);
        }

        Iterator<List<RankedTarget>> sectionIter = sections.iterator();
        while(sectionIter.hasNext()) {
            List<RankedTarget> section = sectionIter.next();
            // Sections with zero or one entry are already in order and are not sorted.
            if(section.size() > 1) {
                Collections.sort(section, new FrequencyComparator(this));
            }
        }

        // Unwraps each section back to its ShareTarget objects, keeping both the sorted order and
        // the section index.
        List<List<ShareTarget>> rankedSections = new ArrayList<List<ShareTarget>>();
        int sectionIndex = 0;
        while(true) {
            if(sectionIndex < sections.size()) {
                rankedSections.add(new ArrayList<ShareTarget>());
                Iterator<RankedTarget> targetIter = sections.get(sectionIndex).iterator();
                while(true) {
                    if(!targetIter.hasNext()) {
                        break;
                    }
                    rankedSections.get(sectionIndex).add(targetIter.next().target);
                }

                ++sectionIndex;
                continue;
            }

            result = rankedSections;
            break;
        }

        return result;
    }

    /**
     * Records one pick and rewrites the whole history file as a JSON array. Errors while opening
     * or writing the file are swallowed.
     */
    void trackClick(ShareTarget target) {
        String pkg = target.getPackageName();

        try {
            // The history is read before opening for output truncates the file.
            List<String> recentPackages = this.loadRecentPackages();
            FileOutputStream outputstream = this.activity.openFileOutput("shareactivity_picker", Context.MODE_PRIVATE);
            // Repeat picks of a package stay as separate entries; rankTargets counts them with
            // Collections.frequency.
            recentPackages.add(pkg);
            // Keeps only the last 15 picks: the oldest entries are dropped.
            while(recentPackages.size() > 15) {
                recentPackages.remove(0);
            }

            // Encodes with the platform default charset, matching how loadRecentPackages decodes
            // the file.
            outputstream.write(new JSONArray(recentPackages).toString().getBytes());
            outputstream.close();
        }
        catch(FileNotFoundException e) {
        }
        catch(IOException e2) {
        }
    }
}
