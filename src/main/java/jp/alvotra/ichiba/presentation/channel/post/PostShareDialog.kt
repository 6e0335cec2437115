/*
 * Builds a share dialog that the caller must show, and which only its close and share buttons
 * dismiss. Pressing share dismisses it and composes a text from the owner name, the body cut to 40
 * characters, a hashtag and the URL. It then asks the package manager for every activity that
 * accepts a plain-text ACTION_SEND and builds one explicit intent per activity. Packages whose
 * name contains "facebook" get only the URL. Those containing "line" get an ACTION_VIEW intent
 * whose data is a URL built from the text. All others get the full text. Those intents go into a
 * system chooser whose base intent depends on the SDK level.
 */
package jp.alvotra.ichiba.presentation.channel.post

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl

class PostShareDialog {

    fun create(context: Context, ownerName : String, body: String, url: String ):AlertDialog {

        // Throws IllegalArgumentException if the service is missing or is not a LayoutInflater.
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater) ?: throw IllegalArgumentException()
        val view = inflater.inflate(R.layout.view_share_post_alert, null)
        val dialog =  AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()

        view.findViewById<TextView>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }


        view.findViewById<ConstraintLayout>(R.id.share_button).setOnClickListener {
            dialog.dismiss()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            val customBody = StringBuilder()

            // A 50-character body becomes its first 40 characters plus "…"; a body of exactly 40
            // characters is kept whole.
            if(body.length > 40){
                customBody.append(body.substring(0,40))
                customBody.append("…")
            } else{
                customBody.append(body)
            }

            // With owner "A", body "hi" and url "u", the text is "A\nhi\n\n#AlvoTra\nu".
            val shareSheetUrl = "$ownerName\n${customBody}\n\n#AlvoTra\n${url}"

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareSheetUrl)

            // The match uses shareIntent's action and type, so the list holds every app that
            // accepts plain-text sharing.
            val resInfos = context.packageManager?.queryIntentActivities(shareIntent, 0)
            val targetedShareIntents = arrayListOf<Intent>()

            if (resInfos != null && resInfos.isNotEmpty()) {
                for (info in resInfos) {
                    var packageName = info.activityInfo.packageName
                    // The test matches a substring of the lowercased name, and it runs before the
                    // "line" test, so a package containing both words takes this branch.
                    if (packageName.lowercase().contains("facebook")) {
                        // Facebook only receives the URL
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.component = ComponentName(packageName, info.activityInfo.name)
                        intent.type = "text/plain"
                        intent.setPackage(packageName)
                        intent.putExtra(Intent.EXTRA_TEXT, url)
                        targetedShareIntents.add(intent)
                    } else if(packageName.lowercase().contains("line")){
                        val lineIntent = Intent(Intent.ACTION_VIEW)
                        lineIntent.component = ComponentName(packageName, info.activityInfo.name)
                        lineIntent.setPackage(packageName)
                        lineIntent.data = Uri.parse(AlvotraUrl.SHARE_LINE(shareSheetUrl))
                        targetedShareIntents.add(lineIntent)
                    }else {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.component = ComponentName(packageName, info.activityInfo.name)
                        intent.type = "text/plain"
                        intent.setPackage(packageName)
                        intent.putExtra(Intent.EXTRA_TEXT, shareSheetUrl)
                        targetedShareIntents.add(intent)
                    }
                }
            }

            // If no activity matched, nothing is launched, and the dialog is already dismissed.
            if (!targetedShareIntents.isNullOrEmpty()) {
                val chooserIntent: Intent
                // From API 23 to 28 the base is an empty Intent, so the chooser lists only the
                // targeted intents. Below 23 the first targeted intent is removed from the list
                // and becomes the base, so it is not listed twice. Above 28 the base is
                // shareIntent, so the chooser shows its matches together with the targeted
                // intents.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        chooserIntent = Intent()
                    } else {
                        chooserIntent = targetedShareIntents.removeAt(0)
                    }

                } else {
                    chooserIntent = shareIntent
                }

                // A null title leaves the chooser with the system default title.
                val chooser = Intent.createChooser(chooserIntent, null)

                chooser.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetedShareIntents.toTypedArray()
                )

                context.startActivity(chooser)
            }
        }

        return dialog
    }
}
