/*
 * Runs on the arguments Bundle that newInstance fills, and reads multiple and maxSelection again
 * through getters on every use. Once the view exists, it installs a bottom-sheet behaviour, wires
 * the camera and gallery buttons and the grid, and loads the MediaStore list when read permission
 * is held or granted. The grid adapter reads the fragment's photos and selected lists directly, so
 * both change on the main thread and the adapter is notified after each change. Every result path
 * (a grid tap, the selection bar, the camera or the gallery) ends in pick, which hands the URIs to
 * the host and closes the dialog.
 */
package com.brilebex.brilebex.photopicker

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilebex.R
import com.brilebex.databinding.FragmentPhotoPickerBinding
import com.brilebex.databinding.ViewPickableImageBinding
import com.brilebex.databinding.ViewSnackbarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A sheet over the screen (layout fragment_photo_picker) that lists the photos on the device,
 * newest first, and offers the camera and the system's gallery. The picked photos go to
 * onImagesPicked of the host (the parent fragment or else the activity, which implements
 * Callback) as file URIs, except a new camera photo, which comes as the FileProvider URI of its
 * file under the cache's camera folder. With multiple false a tap picks one photo; with multiple
 * true taps mark up to maxSelection photos (no limit when negative) and the bar at the bottom
 * hands them over.
 */
class PhotoPickerFragment : AppCompatDialogFragment() {

    /**
     * Found by a cast at pick time rather than registered, so the host only has to implement it.
     */
    interface Callback {
        fun onImagesPicked(photos: ArrayList<Uri>)
    }

    /**
     * thumbnail is the MediaStore content URI given to the image loader, and file is a file URI
     * built from the image's path and is what gets picked. The class has no equals, so
     * selected.contains matches only the same objects that are held in photos.
     */
    private class Photo(val thumbnail: Uri, val file: Uri)

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentPhotoPickerBinding? = null
    private val binding get() = _binding!!
    private var snackbar: ViewSnackbarBinding? = null

    private val photos = ArrayList<Photo>()
    private val selected = ArrayList<Photo>()
    /**
     * Kept in the saved state because the TakePicture result reports only whether a photo was
     * saved, not where.
     */
    private var cameraUri: Uri? = null

    /**
     * requireArguments throws unless the fragment was given arguments, as newInstance does.
     */
    private val multiple get() = requireArguments().getBoolean(KEY_MULTIPLE)
    private val maxSelection get() = requireArguments().getInt(KEY_MAX_SELECTION)

    /**
     * The result launchers are fields because registerForActivityResult has to run before the
     * fragment is started.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadPhotos() else showPermissionNeeded()
        }

    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = cameraUri
            // A cancelled capture, or a URI that was not restored, picks nothing.
            if (saved && uri != null) pick(listOf(uri))
        }

    /**
     * GetContent yields null on cancel and GetMultipleContents an empty list; in both cases
     * nothing is picked.
     */
    private val getSingleContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) pickFromGallery(listOf(uri))
        }

    private val getMultipleContents =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) pickFromGallery(uris)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme from the arguments styles the dialog, and STYLE_NO_TITLE drops its title.
        setStyle(STYLE_NO_TITLE, requireArguments().getInt(KEY_THEME))
        // Restores the pending camera target if the fragment was recreated while the camera was
        // open.
        cameraUri = savedInstanceState?.getParcelable(KEY_CAMERA_URI)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhotoPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A full-screen, transparent window lets the coordinator cover the screen so that only the
        // sheet shows as content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet slides over the dimmed screen; swiping it away or touching outside closes it.
        val behavior = BottomSheetBehavior<FrameLayout>()
        behavior.isHideable = true
        // The sheet first rests at half the display height; on a 2000-pixel-tall display it peeks
        // 1000 pixels.
        behavior.peekHeight = resources.displayMetrics.heightPixels / 2
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        (binding.designBottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        binding.coordinator.setOnClickListener { dismiss() }
        // Making the sheet clickable consumes its taps, so they don't reach the coordinator and
        // close the dialog.
        binding.designBottomSheet.isClickable = true

        binding.cameraContainer.visibility =
            if (requireArguments().getBoolean(KEY_ALLOW_CAMERA)) View.VISIBLE else View.GONE
        binding.camera.setOnClickListener { takePhoto() }
        binding.gallery.setOnClickListener {
            // maxSelection applies only to taps in the grid; gallery results are passed on as
            // returned.
            if (multiple) getMultipleContents.launch("image/*") else getSingleContent.launch("image/*")
        }

        binding.photos.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.photos.adapter = PhotoAdapter()

        if (multiple) {
            // The bar is inflated unattached, then added to the coordinator anchored at the
            // bottom, over the sheet.
            val bar = ViewSnackbarBinding.inflate(layoutInflater, binding.coordinator, false)
            binding.coordinator.addView(bar.root, CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.BOTTOM })
            // Hands over the selected photos as file URIs, in the order they were tapped.
            bar.select.setOnClickListener { pick(selected.map { it.file }) }
            bar.cancel.setOnClickListener {
                selected.clear()
                // The whole grid is refreshed, since any of the checked cells may be on screen.
                binding.photos.adapter?.notifyDataSetChanged()
                updateSnackbar()
            }
            snackbar = bar
            updateSnackbar()
        }

        // readPermission asks for READ_MEDIA_IMAGES from Android 13 (TIRAMISU) and for
        // READ_EXTERNAL_STORAGE before it.
        if (ContextCompat.checkSelfPermission(requireContext(), readPermission()) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos()
        } else {
            permissionRequest.launch(readPermission())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_URI, cameraUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings belong to the destroyed view tree; afterwards updateSnackbar returns early
        // until a new view is made.
        _binding = null
        snackbar = null
    }

    private fun readPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun showPermissionNeeded() {
        binding.progressbar.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
        binding.emptyText.setText(R.string.m_permission_required)
        // The same launcher delivers the new answer to its callback, so a grant from this tap
        // loads the photos.
        binding.emptyText.setOnClickListener { permissionRequest.launch(readPermission()) }
    }

    private fun loadPhotos() {
        binding.progressbar.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
        binding.emptyText.setOnClickListener(null)
        // Captured before launching, so the background query needs nothing from the fragment.
        val context = requireContext().applicationContext
        // Tied to the view's lifecycle, so the coroutine is cancelled with the view and never
        // touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The query runs on the IO dispatcher, and the lists and the views are updated after
            // it returns to the main thread.
            val found = withContext(Dispatchers.IO) { queryPhotos(context) }
            photos.clear()
            photos.addAll(found)
            binding.photos.adapter?.notifyDataSetChanged()
            binding.progressbar.visibility = View.GONE
            binding.emptyText.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun queryPhotos(context: Context): List<Photo> {
        val result = ArrayList<Photo>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        // A null cursor leaves the list empty; DATE_ADDED DESC puts the newest photos first.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                // Rows without a path are skipped, so photos can hold fewer items than the cursor
                // has rows.
                val path = cursor.getString(dataColumn) ?: continue
                // The row's id is appended to the images collection URI; id 42 gives
                // EXTERNAL_CONTENT_URI/42.
                val thumbnail = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
                result.add(Photo(thumbnail, Uri.fromFile(File(path))))
            }
        }
        return result
    }

    private fun takePhoto() {
        val dir = File(requireContext().cacheDir, "camera")
        dir.mkdirs()
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        // The authority comes from ChiliPhotoPicker.init, which must have run, or the lateinit
        // throws. getUriForFile throws IllegalArgumentException if the FileProvider's paths don't
        // cover the cache's camera folder.
        val uri = FileProvider.getUriForFile(requireContext(), ChiliPhotoPicker.authority, file)
        // Stored before the launch so the result callback can find it, even after recreation.
        cameraUri = uri
        takePicture.launch(uri)
    }

    /** Gallery content is copied into the cache, so the host gets files it can read by path. */
    private fun pickFromGallery(uris: List<Uri>) {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                val dir = File(context.cacheDir, "picked")
                dir.mkdirs()
                // Files from one batch share a timestamp, so the index keeps their names apart, as
                // in IMG_<ms>_0.jpg and IMG_<ms>_1.jpg. A URI that can't be opened yields null and
                // is dropped.
                uris.mapIndexedNotNull { index, uri ->
                    val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg")
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                        Uri.fromFile(file)
                    }
                }
            }
            // If no URI could be copied, the list is empty and pick leaves the sheet open.
            pick(files)
        }
    }

    private fun pick(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // The parent fragment is tried first, then the activity. If neither implements Callback,
        // the result is dropped but the sheet still closes.
        val callback = parentFragment as? Callback ?: activity as? Callback
        callback?.onImagesPicked(ArrayList(uris))
        // Allowing state loss lets the dialog close even when a result arrives after state was
        // saved, such as on return from the camera.
        dismissAllowingStateLoss()
    }

    private fun onPhotoClicked(photo: Photo, position: Int) {
        if (!multiple) {
            pick(listOf(photo.file))
            return
        }
        // A second tap on a selected photo unselects it, and a new photo is added only below the
        // limit. With maxSelection 3 and three selected, taps on other photos are ignored; with 0,
        // nothing can be selected.
        if (selected.contains(photo)) {
            selected.remove(photo)
        } else if (maxSelection < 0 || selected.size < maxSelection) {
            selected.add(photo)
        }
        // Only the tapped cell is rebound, which updates its checkbox.
        binding.photos.adapter?.notifyItemChanged(position)
        updateSnackbar()
    }

    private fun updateSnackbar() {
        val bar = snackbar ?: return
        // The bar is hidden while nothing is selected.
        bar.root.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        bar.count.text = selected.size.toString()
    }

    private inner class PhotoHolder(val item: ViewPickableImageBinding) : RecyclerView.ViewHolder(item.root)

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
            PhotoHolder(ViewPickableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val photo = photos[position]
            ChiliPhotoPicker.loader.loadImage(holder.item.root.context, holder.item.photoItem, photo.thumbnail)
            holder.item.checkbox.visibility = if (multiple) View.VISIBLE else View.GONE
            holder.item.checkbox.isChecked = selected.contains(photo)
            // The checkbox only shows the state; as it is not clickable, taps fall through to the
            // cell's listener.
            holder.item.checkbox.isClickable = false
            // The position is read at click time, so it stays right if items have moved since
            // binding.
            holder.item.root.setOnClickListener { onPhotoClicked(photo, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = photos.size
    }

    companion object {
        private const val KEY_MULTIPLE = "multiple"
        private const val KEY_ALLOW_CAMERA = "allow_camera"
        private const val KEY_MAX_SELECTION = "max_selection"
        private const val KEY_THEME = "theme"
        private const val KEY_CAMERA_URI = "camera_uri"

        /**
         * The defaults are a single pick, no camera, no limit and the light theme. The values go
         * into the arguments, so they survive recreation.
         */
        @JvmStatic
        fun newInstance(
            multiple: Boolean = false,
            allowCamera: Boolean = false,
            maxSelection: Int = -1,
            @StyleRes theme: Int = R.style.ChiliPhotoPicker_Light
        ): PhotoPickerFragment = PhotoPickerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_MULTIPLE, multiple)
                putBoolean(KEY_ALLOW_CAMERA, allowCamera)
                putInt(KEY_MAX_SELECTION, maxSelection)
                putInt(KEY_THEME, theme)
            }
        }
    }
}
