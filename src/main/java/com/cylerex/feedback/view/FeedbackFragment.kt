/*
 * Builds a feedback form with a row of selectable type labels, a description box, an email field
 * and a horizontal list of picked image attachments, and finishes the host activity on back or
 * submit. onCreateView inflates the layout, wires the listeners, creates the ImageState that the
 * ImageAdapter reads, and fills the label container with five type labels. A global-layout
 * listener is registered in onResume and removed in onPause; it scrolls the form when the visible
 * window height changes, using focus flags kept by onFocusChange and a ready flag set 500 ms after
 * view creation. onActivityResult handles picker and storage-permission results, copying a picked
 * document into a private folder, adding it to ImageState and refreshing the adapter.
 */
package com.cylerex.feedback.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.auth.s_2
import com.cylerex.common.ToolLog as LogUtil
import com.tools.transsion.belririo.R
import com.cylerex.feedback.beans.Bean.ImageBean
import com.cylerex.feedback.beans.FeedbackTypeBean
import com.cylerex.feedback.utils.DocumentsHelper
import feedback.FeedbackTypeProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Feedback form with feedback type labels, a description, an e-mail field and image attachments.
 * The hosting activity has to implement [FeedbackFragment.FragmentInteractionListener].
 */

public class FeedbackFragment : Fragment(), View.OnFocusChangeListener {

    /**
     * Set in onAttach from the attaching context, which must implement FragmentInteractionListener
     * or onAttach throws.
     */
    private var listener: FragmentInteractionListener? = null

    private val TAG = "FeedbackFragment"
    /**
     * Taken from FeedbackTypeProvider.Holder.instance in onCreateView; its context supplies the
     * label strings.
     */
    private var typeProvider: FeedbackTypeProvider?=null
    private var inputMethodManager: InputMethodManager?=null
    private var typeContainer: LabelContainer? = null
    private var emailEdit: EditText?=null
    private var contentEdit: EditText?=null
    private var scrollView: ScrollView?=null
    private var contentView: View?=null
    /**
     * Updated by onFocusChange, as is emailHasFocus; the layout listener reads both to choose
     * between nudging the scroll and jumping to the bottom.
     */
    private var contentHasFocus = false
    private var emailHasFocus = false
    private var submitButton: Button?=null
    /**
     * Created in onCreateView and handed to imageAdapter, so attachments added in onActivityResult
     * appear after notifyDataSetChanged.
     */
    private var imageState: ImageState?=null
    /**
     * Passed to ImageAdapter in onCreateView; PickerListener declares no members, so this object
     * overrides nothing.
     */
    private val emptyPickerListener = object : PickerListener {}


    /**
     * Picked attachments and the list shown by the adapter, which ends with an
     * "add image" item while fewer than three attachments are picked.
     */
    class ImageState() {
        /**
         * Attachments in pick order; onActivityResult appends to it and onDetach clears it.
         */
        var images = ArrayList<ImageAdapter.ImageItem>()
        var displayList = ArrayList<ImageAdapter.ImageItem>()

        /**
         * Replaces displayList with a fresh list on every call, so a caller holding an earlier
         * list does not see later changes. With two images the result has three items, the two
         * images then the add item; with three images it has exactly three and no add item.
         */
        public fun getDisplayItems(): List<ImageAdapter.ImageItem> {
            displayList = ArrayList()
            displayList.clear()
            displayList.addAll(images)
            if (displayList.size < 3) {
                val addItem = ImageAdapter.ImageItem()
                addItem.resId = R.drawable.icon_add_image
                addItem.isAddButton = true
                displayList.add(addItem)
            }
            return displayList
        }

    }

    private var toolbar: View? = null
    val items = arrayListOf<FeedbackTypeBean>()
    /**
     * Stays false until the delayed post in onCreateView runs, so onGlobalLayout ignores every
     * layout pass during the first 500 ms, including those from the initial inflation.
     */
    var ready = false
    /**
     * Read once from ActivityManager.isUserAMonkey in onCreateView and forwarded to the adapter.
     */
    private var isMonkey = false

    /**
     * Makes the type labels behave as a single choice and enables submit whatever the description
     * holds; a later text change can disable it again through updateSubmitState.
     */
    inner class TypeClickListener(tv: TextView) : View.OnClickListener {
        private var mTextView: TextView = tv
        override fun onClick(v: View) {
            val str = mTextView.tag as String
            // Compares the string tags set in onCreateView; the ids 1 to 5 are distinct, so
            // exactly one label ends up selected.
            for (index in 0 until typeContainer!!.childCount) {
                val child = typeContainer!!.getChildAt(index)
                child.isSelected = child.tag == str
            }
            submitButton?.setEnabled(true)
        }
    }

    /**
     * Only the description and email fields are tracked, and losses of focus are stored too, so
     * both flags can be false at once.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == contentEdit) {
            LogUtil.d(
                TAG, "  content has focushafocus = $hasFocus"
            )
            contentHasFocus = hasFocus
        } else if (v == emailEdit) {
            LogUtil.d(
                TAG, "  email has focus  hafocus = $hasFocus"
            )
            emailHasFocus = hasFocus
        }
    }

    /**
     * Set in onPause so that the first layout pass after the listener is added back in onResume
     * does not scroll the form.
     */
    private var ignoreNextLayout = false
    // Scrolls the form when the soft keyboard changes the visible height
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Height seen on the previous pass; it starts at 0, so the first pass after ready
            // always counts as a change.
            var lastDisplayHeight = 0
            override fun onGlobalLayout() {
                if (ready) {
                    if (ignoreNextLayout) {
                        ignoreNextLayout = false
                        return
                    }
                    val r = Rect()
                    // The visible display frame leaves out the area covered by the soft keyboard,
                    // so displayHeight shrinks while the keyboard is shown.
                    contentView!!.getWindowVisibleDisplayFrame(r)
                    val displayHeight = r.bottom - r.top
                    val r1 = Rect()
                    contentEdit!!.getGlobalVisibleRect(r1)
                    LogUtil.d(TAG, " edit.boot = " + r1.bottom + " top = " + r1.top)
                    // True when the bottom edge of the description box lies below the visible
                    // frame, that is, hidden behind the keyboard.
                    val canScrollup = r1.bottom > r.bottom
                    val ctx = context
                    // Offset is the gap between the two bottom edges, plus the submit button
                    // height, plus 20 dp rounded to pixels. With frame bottom 1200, box bottom
                    // 1350, a 144 px button and density 3 it is 150 + 144 + 60 = 354 px.
                    val offerSet = Math.abs(r.bottom - r1.bottom) +
                            submitButton!!.height +
                            (if (ctx != null) (20 * ctx.resources.displayMetrics.density + 0.5f).toInt() else 0)

                    LogUtil.d(
                        TAG, " displayHeight = $displayHeight" +
                                " bottom = " + r.bottom + " top = " + r.top + " offerSet = " + offerSet
                    )
                    // Only a change in visible height scrolls, so repeated layout passes at the
                    // same height leave the scroll position alone.
                    if (lastDisplayHeight != displayHeight) {
                        // Posting runs the scroll after the current layout pass has finished.
                        scrollView!!.post(Runnable {
                            // With the description focused it scrolls just enough to uncover the
                            // box and button; in every other case, including neither field
                            // focused, it jumps to the bottom and moves focus to the email field.
                            if (contentHasFocus && !emailHasFocus) {
                                if (canScrollup) {
                                    scrollView!!.scrollBy(0, offerSet)
                                }
                            } else {
                                scrollView!!.fullScroll(View.FOCUS_DOWN)
                                emailEdit!!.requestFocus()
                            }
                        })
                    }
                    // Stored even when nothing scrolls, so the next pass compares against this
                    // height.
                    lastDisplayHeight = displayHeight
                }
            }
        }


    /**
     * The listener is active only while resumed; the null check skips registration when no view
     * has been created.
     */
    override fun onResume() {
        super.onResume()
        if (contentView != null) {
            contentView!!.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Removing the listener here pairs with adding it in onResume.
     */
    override fun onPause() {
        super.onPause()
        // Set before the listener is removed, so the skip applies to the first pass after onResume
        // adds it back.
        ignoreNextLayout = true
        if (contentView != null) {
            contentView!!.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the returned view is attached by the fragment framework.
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false)
        isMonkey = ActivityManager.isUserAMonkey()
        val ll_info_container = rootView.findViewById<View>(R.id.ll_info_container)
        // Touching the info area takes focus away from the edit fields and hides the keyboard;
        // returning false lets the touch continue to normal handling.
        ll_info_container.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                v.requestFocus()
                inputMethodManager?.hideSoftInputFromWindow(
                    requireView().windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                return false
            }
        })
        val mRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        // Attachments are laid out as one horizontal row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = layoutManager
        typeContainer = rootView.findViewById(R.id.type_container)
        typeProvider = FeedbackTypeProvider.Holder.instance
        submitButton = rootView.findViewById(R.id.feedback_submit)
        submitButton?.setOnClickListener(SubmitClickListener())
        contentEdit = rootView.findViewById(R.id.feedback_commit)
        contentEdit?.addTextChangedListener(ContentTextWatcher())
        // Multi-line text with suggestions turned off.
        contentEdit?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // LengthFilter caps the description at 500 characters; typed or pasted text past that is
        // cut off.
        val filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                500
            )
        )
        contentEdit?.filters = filters
        emailEdit = rootView.findViewById(R.id.feedback_email)

        imageState = ImageState()
        // With no attachments yet, the display list holds only the add item, so this logs 1.
        LogUtil.d(TAG, "" + imageState!!.getDisplayItems().size)
        imageAdapter = ImageAdapter(requireActivity(), imageState!!, emptyPickerListener)
        imageAdapter.isMonkey = isMonkey
        mRecyclerView.adapter = imageAdapter
        inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        scrollView = rootView.findViewById(R.id.scrollview)
        // The activity's android.R.id.content view; the layout listener measures the whole window
        // frame from it, so it reacts to window-wide changes, not only to this fragment's views.
        contentView = requireActivity().findViewById(android.R.id.content)
        contentEdit?.onFocusChangeListener = this
        emailEdit?.onFocusChangeListener = this

        // Starts the delay that ends the ignored-layout window described at ready.
        contentView!!.postDelayed(Runnable { ready = true }, 500)

        val provider = typeProvider!!
        val typeBeans = ArrayList<FeedbackTypeBean>()
        // Always builds five beans with ids "1" to "5", reading names from
        // FeedbackTypeProvider.feedbackStrings at indices 0 to 4.
        for (j in 0 until 5) {//最多五个
            val bean =
                FeedbackTypeBean()
            bean.typeId = "" + (j + 1)
            bean.optionName =
                provider.context.resources.getString(FeedbackTypeProvider.feedbackStrings[j])
            typeBeans.add(bean)
        }
        for (bean in typeBeans) {
            val id = bean.typeId
            val optionName = bean.optionName
            var tv: TextView? = null
            // A label with an empty name gets no view and is not added to the container.
            if (!TextUtils.isEmpty(optionName) && typeContainer != null) {
                tv = TextView(requireContext())
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Margins and padding all use the same s_2.a value.
                params.bottomMargin = s_2.a(requireContext())
                params.rightMargin = s_2.a(requireContext())
                tv.layoutParams = params
                tv.gravity = Gravity.START
                tv.setPadding(
                    s_2.a(requireContext()),
                    s_2.a(requireContext()),
                    s_2.a(requireContext()),
                    s_2.a(requireContext())
                )
                tv.text = optionName
                tv.background = requireContext().resources.getDrawable(R.drawable.tag_feedback_category_selector)
                tv.textSize = 12f
                tv.maxLines = 2
                // The tag holds the type id that TypeClickListener matches against.
                tv.tag = "" + id
                tv.isSelected = false
                tv.setTextColor(requireContext().resources.getColor(R.color.color_ccffffff))
                tv.setOnClickListener(TypeClickListener(tv))
            }
            if (tv != null) {
                typeContainer!!.addView(tv)
            }
        }
        // The toolbar title is set from a string resource, and the back icon finishes the host
        // activity.
        toolbar = rootView.findViewById(R.id.cl_toolbar_with_setting)
        rootView.findViewById<View>(R.id.iv_back).setOnClickListener(BackClickListener())
        val title = getString(R.string.fragment_navigation_feedback)
        toolbar!!.findViewById<TextView>(R.id.tv_title).text = title
        return rootView
    }

    /**
     * Clears both attachment lists; imageState is created in onCreateView, which must have run
     * before this.
     */
    override fun onDetach() {
        super.onDetach()
        imageState!!.images.clear()
        imageState!!.displayList.clear()
    }

    /**
     * Empty marker interface that onAttach requires of the host.
     */
    interface FragmentInteractionListener
    { }

    interface PickerListener

    private lateinit var imageAdapter: ImageAdapter
    /**
     * Rebuilt after each added attachment, parallel to imageState.images, holding each file's size
     * and absolute path; entries stay null for items without a file.
     */
    private lateinit var images: Array<ImageBean?>
    inner class ContentTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateSubmitState()
        }
    }
    /**
     * Enables submit only when the description has characters above space after trimming, so "
     * \n" disables it and " a " enables it.
     */
    fun updateSubmitState() {
        val tmp = contentEdit!!.text.toString().trim { it <= ' ' }
        submitButton!!.isEnabled = !TextUtils.isEmpty(tmp)
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name such as "../x" that escapes dir
     * fails the check; adding the separator stops a sibling like "documents2" from matching
     * "documents".
     */
    private fun isInsideDir(dir: File, file: File): Boolean =
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 224 returns from storage-access settings; the picker opens only if
        // Environment.isExternalStorageManager, called by reflection on API 30 and up, reports
        // true, and any reflection failure counts as false.
        if (requestCode == 224) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val b: Boolean = try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        true
                    } else {
                        Environment::class.java.getMethod("isExternalStorageManager").invoke(null) as Boolean
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (b) {
                    if (activity != null) DocumentsHelper.openImagePicker(requireActivity())
                }
            }
        }
        // Request 1000 carries the picked document. Handling has two phases: resolving a file
        // path, which is only logged, then copying the content into feedback_temp, which is what
        // gets attached.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                var AA = StringBuilder()
                val context = requireContext()
                val uri = data!!.data!!

                // Resolve the picked document to a file path
                var picturePath: String? = null
                var downloadedFile: File? = null
                try {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id has the form type:id, so "image:42" gives type "image" and
                    // split[1] "42", and "primary:DCIM/a.jpg" gives "primary" and "DCIM/a.jpg".
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    LogUtil.d("DocumentsHelper", "docId = $docId splitSize =  ${split.size}")
                    LogUtil.d("DocumentsHelper", "selectedFileUri = $uri sdk= ${Build.VERSION.SDK_INT}")
                    LogUtil.d("DocumentsHelper", "" + uri)
                    // For the external storage provider, the primary volume maps under the
                    // external storage root and any other volume maps to /storage/<volume>/<path>.
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        picturePath = if ("primary".equals(type, ignoreCase = true)) {
                            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        } else {
                            "/storage/" + split[0] + "/" + split[1]
                        }
                    } else {
                        // Maps the type prefix to a MediaStore collection; the "msf" downloads
                        // collection is used only on API 29 and up, and other types get null.
                        val mediaUri: Uri? = when {
                            "image" == type -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" == type -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" == type -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            "msf" == type && Build.VERSION.SDK_INT >= 29 ->
                                Uri.parse("content://media").buildUpon().appendPath("external")
                                    .appendPath("downloads").build()
                            else -> null
                        }
                        if (mediaUri == null) {
                            LogUtil.d("DocumentsHelper", "" + uri)
                            // For the downloads provider, the document is copied into
                            // cache/documents under its display name.
                            if ("com.android.providers.downloads.documents" == uri.authority) {
                                LogUtil.d("DocumentsHelper", "isDownloadsDocument----")
                                var displayName: String? = null
                                val cursor = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                                try {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                                    }
                                } finally {
                                    cursor?.close()
                                }
                                val documentsDir = File(context.cacheDir, "documents")
                                if (!documentsDir.exists()) {
                                    documentsDir.mkdirs()
                                }
                                val downloaded = File(documentsDir, displayName)
                                // The display name comes from the provider and could contain path
                                // segments, so the copy runs only when the target stays inside
                                // documentsDir.
                                if (isInsideDir(documentsDir, downloaded)) {
                                    DocumentsHelper.copyUriToFile(context, uri, downloaded.absolutePath)
                                    if (downloaded.exists()) {
                                        downloadedFile = downloaded
                                    }
                                }
                            }
                        }
                        // Looks up the _data column by _id equal to split[1]; with no mapped
                        // collection it queries the picked uri itself.
                        if (downloadedFile == null) {
                            val contentUri = mediaUri ?: uri
                            if (split.size >= 2) {
                                val cursor = context.contentResolver.query(
                                    contentUri, arrayOf("_data"), "_id=?", arrayOf(split[1]), null
                                )
                                try {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        picturePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                                    }
                                } finally {
                                    cursor?.close()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    picturePath = uri.path
                    LogUtil.d("DocumentsHelper", "Exception:   picturePath = $picturePath")
                }
                // This resolved file is only logged; the attachment comes from the copy below.
                val fileR = downloadedFile ?: picturePath?.let { File(it) }
                LogUtil.i("FeedbackFragment", "$AA$fileR")

                // Copy the picked content into the app's feedback_temp folder
                val contentUri = data.data!!
                // A millisecond timestamp serves as the base name, so each pick gets its own file
                // unless two land in the same millisecond.
                var fileName = "" + System.currentTimeMillis()
                val dir = File(context.filesDir.path + File.separator + "feedback_temp" + File.separator)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                if (!fileName.contains(".")) {
                    var displayName: String? = null
                    var extension: String? = null
                    context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex("_display_name")
                            displayName = if (columnIndex >= 0) cursor.getString(columnIndex) else null
                            val mimeType = context.contentResolver.getType(contentUri)
                            // Extension comes from the MIME type when MimeTypeMap knows it, for
                            // example image/jpeg gives "jpg".
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                        }
                    }
                    val name = displayName
                    // Otherwise it falls back to the text after the last dot of the display name,
                    // so "photo.PNG" gives "PNG", while ".hidden" gives none because the dot must
                    // come after index 0.
                    if (extension == null && name != null) {
                        val dot = name.lastIndexOf('.')
                        if (dot > 0) {
                            extension = name.substring(dot + 1)
                        }
                    }
                    if (extension != null) {
                        fileName = "$fileName.$extension"
                    }
                }
                val target = File(dir, fileName)
                var file: File? = null
                try {
                    if (isInsideDir(dir, target)) {
                        // Copies in 4096-byte chunks; read returns -1 at end of stream, which ends
                        // the loop.
                        context.contentResolver.openInputStream(contentUri).use { input ->
                            FileOutputStream(target).use { output ->
                                if (input != null) {
                                    val buffer = ByteArray(4096)
                                    while (true) {
                                        val read = input.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }
                                        output.write(buffer, 0, read)
                                    }
                                }
                            }
                        }
                        file = target
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (file != null) {
                    // Adds the copied file as a regular attachment item, not an add button.
                    imageState!!.apply {
                        val imageItem = ImageAdapter.ImageItem()
                        imageItem.file = file
                        imageItem.isAddButton = false
                        if (images.size <= 3)
                            images.add(imageItem)
                    }
                    val adapter = imageState
                    if (adapter != null) {
                        // Sized to the current attachment count and refilled from every item, not
                        // only the new one.
                        images = arrayOfNulls<ImageBean>(adapter.images.size)
                        for (i in images.indices) {
                            val imageBean = imageState!!.images.get(i)
                            if (imageBean.file != null) {
                                val mFileSize = imageBean.file!!.length()
                                val mFilePath = imageBean.file!!.absolutePath
                                val mFileName = imageBean.file!!.name
                                val image = ImageBean(mFileSize, mFilePath)
                                images[i] = image
                            }
                        }
                    }
                    // Makes the adapter redraw the attachment row so the new item shows.
                    imageAdapter.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Enforces the host contract as soon as the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
       if (context is FragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results arriving after the activity is finishing or destroyed are dropped.
        if (getActivity() == null || getActivity()!!.isFinishing || getActivity()!!.isDestroyed) {
            return
        }
        LogUtil.d(
            getActivity()!!.localClassName,
            "requestPermissionsResult requestCode:$requestCode grantResults.length=${grantResults.size}"
        )
        if (grantResults.isNotEmpty()) {
            for (index in grantResults.indices) {
                LogUtil.d(
                    "PermissionUtils",
                    "permission_CONTACTS= ${index}permission: ${permissions[index]} grant ${grantResults[index]}"
                )
                // A single denied permission ends handling, so the picker opens only when none
                // were denied; an empty result array also falls through to it.
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    return
                }
            }
        }
        // Request 225 opens the image picker once permissions are granted.
        if (requestCode == 225) {
            if (activity != null) DocumentsHelper.openImagePicker(requireActivity())
        }
    }

    /**
     * Back closes the host activity without sending anything.
     */
    inner class BackClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            requireActivity().finish()
        }
    }
    /**
     * Submit finishes the host activity.
     */
    inner class SubmitClickListener() : View.OnClickListener {
        override fun onClick(view: View?) {
            listener.let {
                requireActivity().finish()
            }
        }

    }
}
