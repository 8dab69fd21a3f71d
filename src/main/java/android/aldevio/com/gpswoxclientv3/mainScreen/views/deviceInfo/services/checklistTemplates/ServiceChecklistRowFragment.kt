/*
 * Shows one service checklist as a full-screen dialog where rows can be marked complete, given
 * camera photos and opened for their images, and the checklist can be signed once every row is
 * complete. newInstance hands in the checklist and the shared view model, and onViewCreated copies
 * the checklist into a local LiveData. Each time that LiveData changes, one observer re-sorts the
 * rows into the adapter and decides whether the signature box is shown. Upload, delete and close
 * results arrive through view model LiveData fields, which the observers handle and then reset to
 * null.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentServiceChecklistRowBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServicesAddEditViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Data
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.aldevio.com.gpswoxclientv3.utils.adapters.ServiceChecklistRowsAdapter
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.ByteArrayOutputStream
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ServiceChecklistRowFragment : DialogFragment(R.layout.fragment_service_checklist_row) {

    private var _binding: FragmentServiceChecklistRowBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding: FragmentServiceChecklistRowBinding get() = _binding!!
    /**
     * Set only by newInstance and never updated, so the delete observer works from the rows the
     * dialog opened with.
     */
    private var checklistRowData: Data? = null
    private lateinit var adapter: ServiceChecklistRowsAdapter
    lateinit var viewModel: ServicesAddEditViewModel
    /**
     * The working copy of the checklist; each change replaces its value, which makes the observer
     * in setObservers redraw the list and the signature box.
     */
    private var checklistRowDataAsLiveData = MutableLiveData<Data>()

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system recreates this dialog without its view model and data, so it closes
        if (!::viewModel.isInitialized) return dismissAllowingStateLoss()
        _binding = FragmentServiceChecklistRowBinding.bind(view)
        initAndSubmit()
        // With no checklist or no rows, the empty label is shown and the LiveData stays unset, so
        // the list observer never runs.
        if (checklistRowData != null) {
            if (checklistRowData!!.rows.size > 0) {
                checklistRowDataAsLiveData.value = checklistRowData!!
            } else {
                binding.tvNoData.setVisible()
            }
        } else {
            binding.tvNoData.setVisible()
        }
        setObservers()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun setObservers() {
        // Rows are sorted by activity, highest first, on every change, so the displayed order does
        // not follow the stored order.
        checklistRowDataAsLiveData.observe(viewLifecycleOwner) { model ->
            checkForSignature(model.signature, model)
            adapter.submitList(
                model.rows
                    .toMutableList()
                    .sortedByDescending { it.activity }
            )
        }

        // Swaps the row with the same id for the uploaded one, appended at the end, e.g. ids
        // [1,2,3] with 2 uploaded give [1,3,2'] before sorting. Resetting uploadedRow to null
        // stops the same result from being applied again.
        viewModel.uploadedRow.observe(this) { updatedRow ->
            updatedRow?.let { rowCorrectin ->
                val uploadedRow = checklistRowDataAsLiveData.value

                uploadedRow?.let { mod ->

                    val rows = mutableListOf<Row>()
                    rows.addAll(mod.rows)
                    mod.rows.forEach {
                        if (rowCorrectin.id == it.id) {
                            rows.remove(it)
                        }
                    }
                    // Tells the shared view model that the whole checklist list should refresh.
                    viewModel.updateAllChecklist.value = 1
                    checklistRowDataAsLiveData.value = (mod.copy(rows = (rows + rowCorrectin ).toMutableList()))
                    viewModel.uploadedRow.value = null
                }
            }

        }
        // The flag is cleared before dismissing, so a later dialog observing the same view model
        // does not close at once.
        viewModel.closeAfterSigne.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.closeAfterSigne.value = null
                dismissAllowingStateLoss()
            }
        }


        // Shows the starting rows without the deleted one, sets dissmiser and closes. The result
        // is then cleared and the templates list fetched again, even when no checklist was given.
        viewModel.updatedRowAfeterDelete.observe(viewLifecycleOwner) {
            it?.let { rowCorrect ->
                checklistRowData?.let {
                    var newList = it.rows.toMutableList()
                    newList.removeIf {
                        it.id == rowCorrect.id
                    }
                    adapter.submitList(newList.sortedByDescending { it.activity })
                    viewModel.dissmiser.value = 1
                    dismissAllowingStateLoss()
                }
                viewModel.updatedRowAfeterDelete.value = null
                viewModel.fetchTemplatesList()
            }
        }

    }

    //Проверка есть ли подпись?
    private fun checkForSignature(signature: Any?, mod: Data) {
        // A null signature means unsigned, and the box shows only if all rows are completed: the
        // loop hides it and returns at the first incomplete row, e.g. [true,false,true] stops at
        // index 1. With no rows nothing changes. A non-null signature is shown in the box.
        when (signature) {
            null -> {
                //Проверка всех строк для отображения поля ввода подписи
                mod.rows.forEachIndexed { index, row ->
                    if (index == mod.rows.size - 1 && row.completed) {
                        binding.signatureContainer.setVisible()
                    } else if (!row.completed) {
                        binding.signatureContainer.setGone()
                        return
                    }
                }
            }
            else -> {
                //Установление значения в поле подписи и отображение контейнера подписи
                binding.signatureContainer.setVisible()
                binding.etSignature.setText(signature.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initAndSubmit() {
        binding.fabClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        //Обработчики строк: отметка выполнения, фото, ошибки и просмотр изображений
        adapter = ServiceChecklistRowsAdapter(
            { mod ->
                viewModel.sendRowCompletedStatus(mod)
                // Applies the change locally so the list and signature box update without waiting
                // for the server.
                updateAfterSelect(mod)
            },
            { row ->
                    ImagePicker.with(this)
                        .crop(1f, 1f)
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .cameraOnly()
                        .start(ServiceChecklistRowFragmentInitAndSubmitClosure3x1(this, row)) //Final image resolution will be less than 1080 x 1080(Optional)
            },
            { error ->
                viewModel.setGlobalError(error)
            },
            {row ->
                fragmentManager?.let { RowImagesFragment.newInstance(viewModel,row).show(it, "rowImage") }
            })
        // Does nothing when no checklist is loaded; blank text reports an error instead. The
        // dialog closes right after the request is sent, without waiting for the upload.
        binding.btnSign.setOnClickListener {
            val checklistData = checklistRowDataAsLiveData.value
            val etSignature = binding.etSignature.text.toString()
            checklistData?.let {
                if (etSignature.isNotBlank()) {
                    viewModel.signeChecklistRow(it.id, etSignature)
                    viewModel.dissmiser.value = 1
                    toast("Uploading...")
                    dismissAllowingStateLoss()
                }
                else viewModel.setGlobalError("Signe is incorrect!")
            }
        }
        binding.rvChecklistRows.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvChecklistRows.adapter = adapter
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT wraps the output into
     * lines.
     */
    internal fun encodeToBase64(image: Bitmap): String {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes: ByteArray = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
    //Метод обновления строк при выборе и отображения контейнера подписи
    private fun updateAfterSelect(copy: Row) {

        // Only a row whose id is already in the checklist is updated; an unknown id leaves
        // everything unchanged.
        val model = checklistRowDataAsLiveData.value?.rows?.firstOrNull() { it.id == copy.id
        }
        val currentData = checklistRowDataAsLiveData.value

        if (model!= null)
        {   currentData?.rows?.remove(model)
            currentData?.let {
                checklistRowDataAsLiveData.value = (it.copy(rows = (it.rows + copy ).toMutableList()))
            }
            val updatedRows = checklistRowDataAsLiveData.value?.rows
            // Same check as in checkForSignature: the box shows only when every row is completed.
            updatedRows?.forEachIndexed{ index, row ->
                if(index == updatedRows.size -1 && row.completed) {
                    binding.signatureContainer.setVisible()
                } else if(!row.completed) {
                    binding.signatureContainer.setGone()
                    return
                }
            }
        }

    }

    companion object {
        /**
         * The view model and data are set as properties, not arguments, so they are lost when the
         * system recreates the dialog, which onViewCreated then closes.
         */
        fun newInstance(viewModel: ServicesAddEditViewModel, checklistRowData: Data? = null): ServiceChecklistRowFragment {
            val f = ServiceChecklistRowFragment()
            f.checklistRowData = checklistRowData
            f.viewModel = viewModel
            return f
        }
    }
}
