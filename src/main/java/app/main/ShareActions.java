/*
 * Turns note-list actions from MainActivity into intents. Opening or recreating a note starts
 * NoteActivity with the note's id; recreating also sets a flag, and viewing goes through the open
 * path. Sharing sends the text as a text/plain ACTION_SEND through a chooser. The two app-specific
 * variants first restrict that intent to a package name read from resources. If nothing in that
 * package resolves, they open its store page instead; otherwise they pin an activity whose class
 * name contains ComposerActivity, when one exists.
 */
package app.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.persistence.note.Note;

import norvetec.zalrelio.R;
import norvetec.zalrelio.ui.main.MainActivity;
import norvetec.zalrelio.ui.note.NoteActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareActions implements NoteAdapter.NoteActionListener {

  /**
   * Serves as the context for component names, strings and the package manager, and starts every
   * intent.
   */
  public final MainActivity activity;

  public ShareActions(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void openNote(final Note note) {
    Intrinsics.checkNotNullParameter(note, "note");

    final Intent openNote = new Intent();
    // An explicit component, so only NoteActivity can receive this intent.
    openNote.setComponent(new ComponentName(activity, NoteActivity.class));
    openNote.putExtra("norvetec.intent.extra.NOTE_ID", note.id);
    activity.startActivity(openNote);
  }

  @Override
  public void recreateNote(final Note note) {
    Intrinsics.checkNotNullParameter(note, "note");

    final Intent openNote = new Intent();
    openNote.setComponent(new ComponentName(activity, NoteActivity.class));
    openNote.putExtra("norvetec.intent.extra.NOTE_ID", note.id);
    // Differs from openNote only by the NOTE_RECREATED extra set to true.
    openNote.putExtra("norvetec.intent.extra.NOTE_RECREATED", true);
    activity.startActivity(openNote);
  }

  @Override
  public void viewNote(final Note note) {
    Intrinsics.checkNotNullParameter(note, "note");

    // viewNote and openNote build the same intent, so both open the note the same way.
    openNote(note);
  }

  @Override
  public void shareText(final String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    final Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    // An empty text is sent with no EXTRA_TEXT extra at all.
    if (text.length() > 0) {
      share.putExtra(Intent.EXTRA_TEXT, text);
    }
    // The chooser lets the user pick a target each time, with a title taken from resources.
    final Intent chooser =
        Intent.createChooser(share, activity.getString(R.string.chooser_title_share));
    activity.startActivity(chooser);
  }

  @Override
  public void shareToTwitter(final String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    final int length = text.length();
    final Intent twitter = new Intent(Intent.ACTION_SEND);
    twitter.setType("text/plain");
    if (text.length() > 0) {
      twitter.putExtra(Intent.EXTRA_TEXT, text);
    }
    // setPackage limits resolution to that one package, so the query below lists only its
    // activities that accept a text/plain ACTION_SEND.
    twitter.setPackage(activity.getString(R.string.package_name_twitter));
    final List<ResolveInfo> resolveInfoList =
        activity.getPackageManager().queryIntentActivities(twitter, PackageManager.MATCH_DEFAULT_ONLY);
    // An empty list means nothing in the package handles the intent, so the store page opens and
    // nothing is shared.
    if (resolveInfoList.isEmpty()) {
      // Twitter for Android is not installed on this device.
      startMarket(activity,
          activity.getString(R.string.package_name_twitter));
      return;
    }
    Intrinsics.checkNotNullExpressionValue(resolveInfoList, "packageManager\n         \u2026                        }");
    // Every match is checked, so when several class names contain "ComposerActivity" (ignoring
    // case), the last one wins. When none do, the intent keeps only its package restriction.
    for (final ResolveInfo resolveInfo : resolveInfoList) {
      final String log = "onTwitterClick: resolveInfo: " + resolveInfo;
      final String className = resolveInfo.activityInfo.name;
      Intrinsics.checkNotNullExpressionValue(className, "className");
      final String containsKey = "ComposerActivity";
      if (StringsKt.contains(className, containsKey, true)) {
        twitter
            .setClassName(activity.getString(R.string.package_name_twitter), className);
      }
    }
    // Even with a class pinned, the intent still goes through a chooser.
    final Intent chooser = Intent.createChooser(twitter, activity.getString(R.string.chooser_title_share));
    activity.startActivity(chooser);
  }

  @Override
  public void shareToInstagram(final String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    final Intent instagram = new Intent(Intent.ACTION_SEND);
    instagram.setType("text/plain");
    if (text.length() > 0) {
      instagram.putExtra(Intent.EXTRA_TEXT, text);
    }
    // Follows the same steps as shareToTwitter, using the instagram package name and the same
    // ComposerActivity match.
    instagram.setPackage(activity.getString(R.string.package_name_instagram));
    final List<ResolveInfo> resolveInfoList =
        activity.getPackageManager().queryIntentActivities(instagram, PackageManager.MATCH_DEFAULT_ONLY);
    if (resolveInfoList.isEmpty()) {
      // Instagram is not installed on this device.
      startMarket(activity,
          activity.getString(R.string.package_name_instagram));
      return;
    }
    Intrinsics.checkNotNullExpressionValue(resolveInfoList, "packageManager\n         \u2026                        }");
    for (final ResolveInfo resolveInfo : resolveInfoList) {
      final String log = "onInstagramClick: resolveInfo: " + resolveInfo;
      final String className = resolveInfo.activityInfo.name;
      Intrinsics.checkNotNullExpressionValue(className, "className");
      final String containsKey = "ComposerActivity";
      if (StringsKt.contains(className, containsKey, true)) {
        instagram
            .setClassName(activity.getString(R.string.package_name_instagram), className);
      }
    }
    final Intent chooser = Intent.createChooser(instagram, activity.getString(R.string.chooser_title_share));
    activity.startActivity(chooser);
  }

  // Opens the store page of the given package.
  private static void startMarket(final Context context, final String packageName) {
    final Intent market = new Intent();
    market.setAction(Intent.ACTION_VIEW);
    // If no installed app handles the market: scheme, startActivity throws
    // ActivityNotFoundException.
    market.setData(Uri.parse("market://details?id=" + packageName));
    final String log = "startMarket: intent: " + market;
    context.startActivity(market);
  }
}
