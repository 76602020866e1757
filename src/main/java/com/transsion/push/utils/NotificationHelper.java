/*
 * Routes incoming push messages to their target apps and turns messages into system notifications.
 * dispatchMessage parses an intent into a PushMessage and resolves its package through the
 * whitelist. It then either handles the message in-process or, after install, policy, foreground
 * and enabled checks, launches TransparentActivity inside the target package with the encoded
 * message after a random delay. showNotification builds a Notification from a PushMessage and
 * preloaded bitmaps, using standard templates or RemoteViews layouts, then creates the channel and
 * posts it, reporting each outcome to Tracker with a numeric code. createContentIntent supplies
 * the tap action for both paths' notifications, and getInstanceUrl picks an endpoint from
 * PushManager's environment flags.
 */
package com.transsion.push.utils;

import static com.transsion.push.utils.PushLogUtils.LOG;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import ad.util.AppContextHolder;
import com.transsion.push.utils.MessageCodec;
import com.transsion.push.utils.ChannelNotificationBuilder;
import com.transsion.push.utils.GslbResolver;

import com.transsion.push.DrawableResources;
import com.tools.transsion.belririo.R;
import app.resource.LayoutRes;
import com.transsion.push.PushManager;
import app.resource.ViewIds;
import com.transsion.push.bean.ConfigInfo;
import com.transsion.push.bean.PushMessage;
import com.transsion.push.bean.PushNotification;
import com.transsion.push.config.PushRepository;
import com.transsion.push.service.NotificationPreparer;
import com.transsion.push.tracker.Tracker;
import com.transsion.pushui.activity.TransparentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds only static entry points and no fields of its own; shared state is read from
 * PushRepository, NotificationCache and MessageUtils, and the rounded small icon is written into
 * NotificationIconUtils.
 */
public final class NotificationHelper {

    /**
     * A null intent or an unparsable message returns without tracking. Otherwise each exit is
     * tracked: "fail" code 5 when no package resolves, "fail" code 3 when the package is not
     * installed, and "success" code 0 for self messages or after the delayed launch. Policy
     * rejection, a foreground process and a disabled target return without a trackMessage call
     * here.
     */
    public static void dispatchMessage(Intent intent) {
        if (intent == null) {
            return;
        }
        final PushMessage pushMessage = MessageUtils.parseIntent(intent);
        if (pushMessage == null) {
            LOG.h("message is null");
            return;
        }
        if (TextUtils.isEmpty(pushMessage.packageName)) {
            // Resolve the target package from the whitelist by app id or package name
            String rpkg = pushMessage.pkgId;
            String targetPackage = null;
            // An entry matches when either its id or its pkg equals pkgId, and the first match
            // wins. For example, pkgId "a1" with entry {id "a1", pkg "x.y"} yields "x.y". If
            // nothing matches, or the whitelist is missing, packageName becomes null and the next
            // check rejects it.
            if (!TextUtils.isEmpty(rpkg)) {
                ConfigInfo.Whitelist whilte = PushRepository.getInstance().getWhiteList();
                if (whilte != null) {
                    List<ConfigInfo.Apps> appsList = whilte.apps;
                    if (appsList != null) {
                        for (ConfigInfo.Apps item : appsList) {
                            if (item != null && rpkg.equals(item.id)) {
                                targetPackage = item.pkg;
                                break;
                            } else if (item != null && rpkg.equals(item.pkg)) {
                                targetPackage = item.pkg;
                                break;
                            }
                        }
                    }
                }
            }
            pushMessage.packageName = targetPackage;
        }

        LOG.a("message target packageName:" + pushMessage.packageName);

        if (TextUtils.isEmpty(pushMessage.packageName)) {
            LOG.a(" packageName is null ignore");
            Tracker.getInstance().trackMessage(pushMessage.messageId, pushMessage.type, pushMessage.timeStamp, "fail", 5);
            return;
        }

        // From here on pkgId carries the resolved package name rather than the whitelist id, so
        // later consumers of the encoded message see a package name in both fields.
        pushMessage.pkgId = pushMessage.packageName;

        try {
            // Messages addressed to this app are handled in-process and skip the install, policy,
            // foreground and enabled checks. Any exception here is swallowed so dispatch falls
            // through to the install check.
            if (AppContextHolder.getContext().getPackageName().equals(pushMessage.packageName)) {
                Tracker.getInstance().trackMessage(pushMessage.messageId, pushMessage.type, pushMessage.timeStamp, "success", 0);
                MessageUtils.handleSelfMessage(pushMessage);
                return;
            }
        } catch (Exception e_5) {
        }

        String app_pkg = pushMessage.packageName;
        try {
            // Called only as an existence check; the returned info is discarded.
            // NameNotFoundException means the target is not installed, which is reported both as
            // an uninstall and as a failed message.
            AppContextHolder.getContext().getPackageManager().getApplicationInfo(app_pkg, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e_5) {
            Tracker.getInstance().trackUninstall(pushMessage.messageId, pushMessage.packageName);
            Tracker.getInstance().trackMessage(pushMessage.messageId, pushMessage.type, pushMessage.timeStamp, "fail", 3);
            return;
        }
        // recordReceived runs only after the policy accepts the message, so rejected messages are
        // never recorded as received.
        if (!MessageUtils.checkPolicy(pushMessage, 0)) {
            return;
        }
        MessageUtils.recordReceived(pushMessage.messageId);

        // On API levels above 28, getMyMemoryState reports this process's own importance. While
        // this process is foreground or visible, the message is dropped after it was already
        // recorded as received.
        if (Build.VERSION.SDK_INT > 28) {
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(myProcess);
            if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                return;
            }
        }

        String package_name = pushMessage.packageName;
        try {
            PackageManager packageManager = AppContextHolder.getContext().getPackageManager();
            // Only DEFAULT and ENABLED states let dispatch continue. If the lookup itself throws,
            // the failure is logged and dispatch still proceeds.
            int enableSetting = packageManager.getApplicationEnabledSetting(package_name);
            boolean enable = enableSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || enableSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            if (!enable) {
                LOG.h("channel message, " + package_name + " is disabled");
                return;
            }
        } catch (Exception e) {
            LOG.h("check enable setting fail, e:" + e.getMessage());
        }

        // Hand the message to the target app after a random delay of 500-2000 ms
        new  Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Math.random() lies in [0, 1), so the delay ranges from 500 up to just under 2000
                // ms; for example, 0.5 gives 500 + 750 = 1250 ms. The runnable runs on the main
                // looper.
                try {
                    Intent activityIntent = new Intent();
                    activityIntent.putExtra("message", MessageCodec.encode(pushMessage));
                    // The activity class name is resolved inside the target package, so the
                    // receiving app must declare an activity with this same class name.
                    // FLAG_ACTIVITY_NEW_TASK is required because the launch comes from an
                    // application context, not an activity.
                    activityIntent.setClassName(pushMessage.packageName, TransparentActivity.class.getName());
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder.getContext().startActivity(activityIntent);
                    // Success is tracked only after startActivity returns. A launch failure is
                    // only logged and produces no failure tracking event.
                    Tracker.getInstance().trackMessage(pushMessage.messageId, pushMessage.type, pushMessage.timeStamp, "success", 0);
                } catch (Exception e) {
                    LOG.b(e);
                }
            }
        }, (long) (500 + Math.random() * 1500));
    }

    /**
     * trackShow codes used below: 2 no context, 3 no NotificationManager, 4 no builder for the
     * type, 5 no built notification, 7 posting threw. A successful post records 0 when
     * notifications are enabled for the app and 6 when they are not, as reported by
     * isOpenNotification.
     */
    public static void showNotification(PushMessage message, HashMap<String, Bitmap> bitmapsMap) {
        Context context = null;
        try {
            context = AppContextHolder.getContext();
        } catch (Exception ignored) {

        }
        if (context == null) {
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, true, 2);
            return;
        }
        boolean enable = NotificationAssistUtils.isOpenNotification(context);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, enable, 3);
            return;
        }
        // The channel id comes from the message, or else from the cached PushNotification for key
        // notiType#layoutStyleId. For example, notiType 3 with layoutStyleId 2 gives "3#2". A
        // failed cache lookup is swallowed. An empty result is stored as "", and later steps map
        // empty to the default channel id.
        if (message != null) {
            int notiType = message.notiType;
            int themeStyleId = message.layoutStyleId;
            String builderKey = notiType + "#" + themeStyleId;
            PushNotification pushNotification = NotificationCache.cache.get(builderKey);
            String channelId = message.channelId;
            try {
                if (TextUtils.isEmpty(channelId)) {
                    channelId = pushNotification.getChannelId();
                }
                if (TextUtils.isEmpty(channelId)) {
                    channelId = "";
                }
            } catch (Exception ignored) {

            }
            message.channelId = channelId;
        }
        Notification.Builder builder = null;
        if (message == null) {
            LOG.b("Get the notification object, the message is empty");
        } else {
            final int notiType = message.notiType;
            // Only notiType 1 and 3 get a builder, and only with notiExType 1, 2 or 3. Any other
            // combination leaves builder null and exits with code 4.
            if (notiType != 1 && notiType != 3) {
                LOG.b("Notification type is not supported，notiType:" + message.notiType);
            } else {
                int notiExType = message.notiExType;
                if (notiExType == 1 || notiExType == 2 || notiExType == 3) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android O and later the builder is bound to the message channel, or
                        // to the default id when the channel is empty. The same id is set again
                        // below and used for the channel created before posting.
                        builder = ChannelNotificationBuilder.create(context, TextUtils.isEmpty(message.channelId) ? "twibida" : (message.channelId));
                    } else {
                        builder = new Notification.Builder(context);
                    }
                    // Auto-cancel removes the notification on tap; vibration and sound use the
                    // system defaults. For notiType 1 the content intent is replaced later with an
                    // equivalent one built from the same message.
                    builder.setWhen(System.currentTimeMillis()).setShowWhen(true).setAutoCancel(true).setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND).setContentIntent(createContentIntent(context, message));
                    // isHeadsUp must be exactly 1 for PRIORITY_MAX. On O and later the channel
                    // importance governs heads-up display rather than this priority.
                    if (message.isHeadsUp == 1) {
                        LOG.a("head up");
                        builder.setPriority(Notification.PRIORITY_MAX);
                    } else {
                        LOG.a("no head up");
                        builder.setPriority(Notification.PRIORITY_DEFAULT);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId(TextUtils.isEmpty(message.channelId) ? "twibida" : message.channelId);
                    }

                    // The boolean extra marks the notification as produced by this helper for
                    // anything that later reads the notification extras.
                    Bundle extras = new Bundle();
                    extras.putBoolean("extra_from_tpush_noti", true);
                    builder.addExtras(extras);
                } else {
                    LOG.b("Notification expansion type is not supported，notiExType:" + message.notiExType);
                }
            }
        }
        if (builder == null) {
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, enable, 4);
            return;
        }

        Notification noti = null;
        if (message != null) {

            int notiType = message.notiType;
            int styleId = message.layoutStyleId;
            String builderKey = notiType + "#" + styleId;
            PushNotification pushNotification = NotificationCache.cache.get(builderKey);
            // Small icon precedence: a downloaded bitmap keyed by notiSmallIcon, then the cached
            // style's resource id when it is positive, then the bundled default drawable.
            if (bitmapsMap != null && bitmapsMap.get(message.notiSmallIcon) != null) {
                builder.setSmallIcon(Icon.createWithBitmap(bitmapsMap.get(message.notiSmallIcon)));
            } else {
                if (pushNotification != null && pushNotification.getSmallIcon() > 0) {
                    builder.setSmallIcon(pushNotification.getSmallIcon());
                } else {
                    builder.setSmallIcon(DrawableResources.tpush_notify_icon);
                }
            }

            /*
            Group notification bar
             */
            String groupId = message.groupId;
            // With no groupId on the message, the value stored under "push_group_id" is used. When
            // a group applies, every notification posted here is flagged as the group summary.
            if (TextUtils.isEmpty(groupId)) {
                groupId = PushRepository.getInstance().getSpValue("push_group_id", "");
            }
            if (!TextUtils.isEmpty(groupId)) {
                builder.setGroup(groupId);
                builder.setGroupSummary(true);
            }

            // Color.parseColor accepts forms such as "#FF5722". An unparsable string throws, the
            // exception is caught, and merged stays false, so the cached style's color is tried
            // instead. The fallback also runs when iconColor is empty.
            boolean merged = false;
            try {
                if (!TextUtils.isEmpty(message.iconColor)) {
                    builder.setColor(Color.parseColor(message.iconColor));
                    merged = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!merged) {
                notiType = message.notiType;
                styleId = message.layoutStyleId;
                builderKey = notiType + "#" + styleId;
                pushNotification = NotificationCache.cache.get(builderKey);
                try {
                    if (!TextUtils.isEmpty(pushNotification.getIconColor())) {
                        builder.setColor(Color.parseColor(pushNotification.getIconColor()));
                    }
                } catch (Exception ignored) {

                }
            }
            // Standard templates: notiExType 1 shows only title and text, and 2 expands to
            // notiTxtEx. Type 3 uses the notiImgEx bitmap both as large icon and big picture;
            // bigLargeIcon(null) hides the large icon while expanded. If that bitmap is missing,
            // type 3 degrades to plain title and text.
            if (notiType == 1) {
                builder.setContentTitle(message.notiTitle).setContentText(message.notiDes);
                if (message.notiExType == 2) {
                    builder.setStyle(new Notification.BigTextStyle().bigText(message.notiTxtEx));
                } else if (message.notiExType == 3 && bitmapsMap != null && bitmapsMap.get(message.notiImgEx) != null) {
                    builder.setLargeIcon(bitmapsMap.get(message.notiImgEx));
                    builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmapsMap.get(message.notiImgEx)).bigLargeIcon((Bitmap) null));
                }
                builder.setContentIntent(createContentIntent(AppContextHolder.getContext(), message));
            } else {
                // Custom layouts are used for notiType 3. Android S and later get a compact layout
                // with only title, description and button. Earlier versions use a layout that also
                // carries an app icon, an app-name and time header, and a large image.
                RemoteViews contentView = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (message.notiType == 3) {
                        contentView = new RemoteViews(context.getPackageName(), LayoutRes.tpush_notification_31);
                        contentView.setTextViewText(ViewIds.tpush_titleTv, message.notiTitle);
                        contentView.setTextViewText(ViewIds.tpush_descriptionTv, message.notiDes);
                        // The action button is shown only when notiBtn is non-empty; otherwise
                        // GONE frees its space.
                        if (!TextUtils.isEmpty(message.notiBtn)) {
                            contentView.setTextViewText(ViewIds.tpush_actionBtn, message.notiBtn);
                            contentView.setViewVisibility(ViewIds.tpush_actionBtn, View.VISIBLE);
                        } else {
                            contentView.setViewVisibility(ViewIds.tpush_actionBtn, View.GONE);
                        }
                    }
                } else {
                    if (message.notiType == 3) {
                        contentView = new RemoteViews(context.getPackageName(), LayoutRes.tpush_custom_button_style);
                        // The header icon comes from rpkg, falling back to this app's own package
                        // when the message names none.
                        String rpkg = message.rpkg;
                        if (TextUtils.isEmpty(rpkg)) {
                            rpkg = context.getPackageName();
                        }
                        try {
                            int resId = ViewIds.tpush_smallIconImg;
                            ArrayList cachedPackages = MessageUtils.cachedPackages;
                            {
                                Bitmap icon = null;
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        icon = MessageUtils.loadAppIcon(packageManager, rpkg);
                                    } else {
                                        LOG.a("getApplicationIcon id error");
                                    }
                                } catch (Exception e_0) {
                                    LOG.a("getApplicationIcon e" + e_0);
                                    LOG.a("getApplicationIcon id error");
                                }
                                Bitmap bmp = null;
                                // The rounded icon is computed for every notification from the
                                // icon loaded for this message's rpkg.
                                {
                                    // Scale the corner radius to the actual icon width
                                    int round = context.getResources().getDimensionPixelSize(R.dimen.tpush_notification_icon_corner_small);
                                    int width = context.getResources().getDimensionPixelSize(R.dimen.tpush_notification_small_icon_size);
                                    // Worked example: corner dimension 8 px, layout icon size 24
                                    // px and a loaded icon 48 px wide give round = 48 * 8 / 24 =
                                    // 16 px. Multiplying before dividing keeps integer precision.
                                    if (width != icon.getWidth()) {
                                        round = icon.getWidth() * round / width;
                                    }
                                    bmp = NotificationIconUtils.roundBitmap(icon, round);
                                    // The rounded bitmap is stored in a shared static field and
                                    // overwritten by every notification that takes this path. Any
                                    // failure while loading or rounding is caught by the enclosing
                                    // try, leaving the image view unset.
                                    NotificationIconUtils.cachedSmallIcon = bmp;
                                }
                                contentView.setImageViewBitmap(resId, bmp);
                            }
                        } catch (Exception e_6) {
                            LOG.a("set imageview Exception" + e_6);
                        }
                        String appName = "";
                        ArrayList cachedPackages = MessageUtils.cachedPackages;
                        {
                            // A non-empty appName on the message wins. Otherwise the label of the
                            // target package is read; if that lookup fails, the name stays empty.
                            if (!TextUtils.isEmpty(message.appName)) {
                                appName = message.appName;
                            } else {
                                try {
                                    PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        appName = packageManager.getPackageInfo(message.packageName, 0).applicationInfo.loadLabel(packageManager).toString();
                                    }
                                } catch (Exception e_7) {
                                    e_7.printStackTrace();
                                }
                            }
                            StringBuilder myApp = new StringBuilder();
                            if (!TextUtils.isEmpty(appName)) {
                                myApp.append(appName);
                            }
                            try {
                                // The header reads like "Mail · 3:05 PM" using "h:mm a" in the
                                // default locale. With an empty app name it starts with " · ". If
                                // formatting throws, the header holds only the app name.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
                                String time = simpleDateFormat.format(new Date());
                                myApp.append(" · ").append(time);
                            } catch (Exception e_6) {
                                LOG.b(e_6);
                            }
                            contentView.setTextViewText(ViewIds.tpush_smallTitleTv, myApp.toString());
                        }
                        // The large image uses the bitmap keyed by notiIcon; without it the view
                        // is GONE.
                        if (bitmapsMap != null && bitmapsMap.get(message.notiIcon) != null) {
                            Bitmap img = bitmapsMap.get(message.notiIcon);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                contentView.setViewVisibility(ViewIds.tpush_largeIconImg, View.GONE);
                            } else {
                                contentView.setImageViewBitmap(ViewIds.tpush_largeIconImg, img);
                                contentView.setViewVisibility(ViewIds.tpush_largeIconImg, View.VISIBLE);
                            }
                        } else {
                            contentView.setViewVisibility(ViewIds.tpush_largeIconImg, View.GONE);
                        }
                        contentView.setTextViewText(ViewIds.tpush_titleTv, message.notiTitle);
                        contentView.setTextViewText(ViewIds.tpush_descriptionTv, message.notiDes);
                        if (!TextUtils.isEmpty(message.notiBtn)) {
                            contentView.setTextViewText(ViewIds.tpush_actionBtn, message.notiBtn);
                            contentView.setViewVisibility(ViewIds.tpush_actionBtn, View.VISIBLE);
                        } else {
                            contentView.setViewVisibility(ViewIds.tpush_actionBtn, View.GONE);
                        }
                    }
                }
                // contentView stays null when no custom layout was built, and the builder then
                // keeps its plain template. Title and text are set on the builder in addition to
                // the custom view.
                if (contentView != null) {
                    builder.setContentTitle(message.notiTitle);
                    builder.setContentText(message.notiDes);
                    int buildVer = Build.VERSION.SDK_INT;
                    int SVER_12 = Build.VERSION_CODES.S;
                    builder.setCustomContentView(contentView);
                    if (buildVer >= SVER_12) {
                        // DecoratedCustomViewStyle lets the system draw its own header and icon
                        // around the custom view. The expanded view repeats title, description and
                        // button and adds the large image when the notiIcon bitmap exists.
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                        {
                            RemoteViews expandView = null;
                            if (message.notiType == 3) {
                                expandView = new RemoteViews(context.getPackageName(), LayoutRes.tpush_notification_expand);
                                if (bitmapsMap != null && bitmapsMap.get(message.notiIcon) != null) {
                                    Bitmap img = bitmapsMap.get(message.notiIcon);
                                    expandView.setImageViewBitmap(ViewIds.tpush_largeIconImg, img);
                                    expandView.setViewVisibility(ViewIds.tpush_largeIconImg, View.VISIBLE);
                                } else {
                                    expandView.setViewVisibility(ViewIds.tpush_largeIconImg, View.GONE);
                                }
                                expandView.setTextViewText(ViewIds.tpush_titleTv, message.notiTitle);
                                expandView.setTextViewText(ViewIds.tpush_descriptionTv, message.notiDes);
                                if (!TextUtils.isEmpty(message.notiBtn)) {
                                    expandView.setTextViewText(ViewIds.tpush_actionBtn, message.notiBtn);
                                    expandView.setViewVisibility(ViewIds.tpush_actionBtn, View.VISIBLE);
                                } else {
                                    expandView.setViewVisibility(ViewIds.tpush_actionBtn, View.GONE);
                                }
                            }
                            builder.setCustomBigContentView(expandView);
                        }
                    }
                }
            }
            // The notification is built only for a non-null message; otherwise noti stays null and
            // exit code 5 applies.
            noti = builder.build();
        }
        if (noti == null) {
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, enable, 5);
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every post with IMPORTANCE_HIGH. For an id that
                // already exists, Android keeps the user's importance setting. The name falls back
                // to "cloud messaging" when channelName is empty.
                NotificationChannel mChannel = new NotificationChannel(TextUtils.isEmpty(message.channelId) ? "twibida" : message.channelId, TextUtils.isEmpty(message.channelName) ? "cloud messaging" : message.channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
            NotificationPreparer.prepare(message, notificationManager);
            // The notification id is messageId narrowed to int, keeping its low 32 bits. Two
            // messages with equal low bits therefore replace each other in the shade, while
            // reposting the same message updates it in place.
            notificationManager.notify((int) message.messageId, noti);
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, enable, enable ? 0 : 6);
            // The app listener hears about the notification only after notify returned without
            // throwing.
            if (PushManager.getInstance().getPushListener() != null) {
                PushManager.getInstance().getPushListener().onNotificationShow(message.messageId, message.notiOpenContent);
            }
        } catch (Exception e) {
            LOG.b(e);
            Tracker.getInstance().trackShow(message.messageId, message.type, message.timeStamp, enable, 7);
        }
    }

    /**
     * An explicit intent to TransparentActivity in this app carries the encoded message, and
     * extra_noti_click marks it as a tap. The launch in dispatchMessage does not set that extra. A
     * random request code keeps each PendingIntent distinct, so a later notification cannot
     * overwrite an earlier one's extras. FLAG_IMMUTABLE prevents senders from altering the intent.
     */
    public static PendingIntent createContentIntent(Context context, PushMessage pushMessage) {
        Intent startIntent = new Intent(context, TransparentActivity.class);
        startIntent.setPackage(context.getPackageName());
        startIntent.putExtra("message", MessageCodec.encode(pushMessage));
        startIntent.putExtra("extra_noti_click", true);
        return PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), startIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Checks are ordered: the test environment first, then debug, then production. The production
     * host comes from GslbResolver and is returned as-is when non-empty; an empty result or any
     * exception yields "".
     */
    public static String getInstanceUrl() {
        if (PushManager.getInstance().getTestEnv()) {
            return "https://test-api.push-cloud.example/tcm/v2/instance/";
        } else if (PushManager.getInstance().getDebug()) {
            return "https://devtest-api.push-cloud.example/tcm/v2/instance/";
        } else {
            try {
                String host = GslbResolver.resolve("https://api.push-cloud.example/tcm/v2/instance/", false);
                if (!TextUtils.isEmpty(host)) {
                    LOG.a("gslb domain is" + host);
                } else {
                    host = "";
                    LOG.a("gslb domain is empty");
                }
                return host;
            } catch (Exception e) {

            }
        }
        return "";
    }
}
