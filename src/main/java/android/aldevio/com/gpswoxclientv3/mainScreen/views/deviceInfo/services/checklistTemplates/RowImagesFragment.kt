/*
 * Full-screen dialog that lists one checklist row's photos, newest first, and lets the user open
 * or delete each one. Deletion is a round trip: the adapter asks the shared
 * ServicesAddEditViewModel to delete, and the observer on deletedImage removes the photo from the
 * local row copy. It then resubmits the list and pushes the updated row back through
 * updateRowsList.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentRowImagesBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServicesAddEditViewModel
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.aldevio.com.gpswoxclientv3.models.services.checklist.RowImage
import android.aldevio.com.gpswoxclientv3.utils.adapters.PhotoWithDeleteAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RowImagesFragment : DialogFragment(R.layout.fragment_row_images) {
    private var _binding: FragmentRowImagesBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: PhotoWithDeleteAdapter

    /**
     * Both fields are set only by newInstance and not saved in arguments, so a system-recreated
     * instance has a null row and an uninitialized view model.
     */
    private var rowData: Row? = null
    private lateinit var viewModel: ServicesAddEditViewModel

    companion object {
        fun newInstance(viewModel: ServicesAddEditViewModel, rowData: Row): RowImagesFragment {
            val fragment = RowImagesFragment()

            fragment.rowData = rowData
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRowImagesBinding.bind(view)

        setupRecyclerView()
        setupObservers()

        binding.fabClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecyclerView() {
        // The list does not shrink on the delete click itself, only once the view model publishes
        // deletedImage.
        adapter = PhotoWithDeleteAdapter(
            { image: RowImage ->
                viewModel.deletePhoto(image)
            },
            { image: RowImage ->
                val intent = Intent(Intent.ACTION_VIEW)
                // startActivity throws if no app handles ACTION_VIEW for this URL.
                intent.data = Uri.parse(image.url)
                startActivity(intent)
            }
        )
        binding.rvPhotos.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvPhotos.adapter = adapter
        // Without a row or its images there is nothing to show, so the dialog closes
        rowData?.let {
            // submitList returns Unit, so the chain is non-null exactly when images exist; ids 3,
            // 7, 5 display as 7, 5, 3.
            it.image?.let { images ->
                adapter.submitList(images.sortedByDescending { it.id })
            }
        } ?: kotlin.run {
            dismissAllowingStateLoss()
        }
    }

    private fun setupObservers() {
        // Skips observing when the fragment was not built through newInstance.
        if (!::viewModel.isInitialized) return
        viewModel.deletedImage.observe(viewLifecycleOwner) {
            // The null written below as a reset is ignored here.
            it?.let { image ->
                rowData?.let { data ->
                    data.image?.let { list ->
                        val newList = list.toMutableList()
                        // Only the first image with a matching id is removed; with no match the
                        // row is still resubmitted and forwarded unchanged.
                        newList.find {
                            it.id == image.id
                        }?.let {
                            newList.remove(it)
                        }

                        adapter.submitList(newList.sortedByDescending { it.id })
                        // Keeping the reduced row locally makes the next deletion start from it.
                        rowData = rowData?.copy(image = newList)

                        // Cleared before forwarding so LiveData does not redeliver this image to a
                        // later observer.
                        viewModel.deletedImage.value = null
                        viewModel.updateRowsList(rowData?.copy(image = newList))
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height; it is applied in onStart, once the dialog
        // window exists.
        dialog?.window?.setLayout(-1, -1)
    }
}
