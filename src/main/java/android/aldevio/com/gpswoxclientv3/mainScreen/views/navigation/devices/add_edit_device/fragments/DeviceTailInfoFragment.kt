/*
 * Shows and edits the tail color and tail length of a device being added or edited, reading and
 * writing both through an AddEditSharedViewModel. That view model is scoped to the activity, so
 * any fragment of the same activity sees the same values. onViewCreated caches the binding and the
 * primary color. checkData then fills the color button label, the color swatch and the length
 * field, falling back to the primary color and zero. Listeners are attached only afterwards, so
 * the setText in checkData does not fire the length watcher.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.fragments

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentDeviceTailInfoBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditSharedViewModel
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeviceTailInfoFragment :
    Fragment(R.layout.fragment_device_tail_info) {

    /**
     * Primary color as an ARGB int, resolved in onViewCreated and used when the stored tail color
     * is rejected.
     */
    private var primaryColor: Int = 0
    private lateinit var binding: FragmentDeviceTailInfoBinding

    /**
     * Taking the provider from requireActivity means this must not be read before the fragment is
     * attached.
     */
    internal val sharedViewModel: AddEditSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddEditSharedViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDeviceTailInfoBinding.bind(view)
        primaryColor = requireContext().colorFromRes(R.color.primary)


    }

    /**
     * Runs after onViewCreated, so binding and primaryColor are already set when checkData reads
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkData()
        setListeners()
    }

    private fun checkData() {
        if (sharedViewModel.checkColor(sharedViewModel.getTailColor())) {
            setTextOnButton(sharedViewModel.getTailColor())
            binding.colorShowContainer.setBackgroundColor(Color.parseColor(sharedViewModel.getTailColor()))
        } else {
            // toHexString of an opaque ARGB int gives eight hex digits, so the fallback is stored
            // as "#AARRGGBB", a form Color.parseColor also accepts.
            setTextOnButton("#${Integer.toHexString(primaryColor)}")
            sharedViewModel.setTailColor("#${Integer.toHexString(primaryColor)}")
            binding.colorShowContainer.setBackgroundColor(primaryColor)
        }

        when {
            // A zero length is written back as 0 and shown as "0", while any other stored length,
            // such as 5, is shown as "5".
            sharedViewModel.getTailLength()!=0 -> {
                binding.etTailLength.setText("${sharedViewModel.getTailLength()}")
            }
            else -> {
                sharedViewModel.setTailLength(0)
                binding.etTailLength.setText("0")
            }

        }
    }

    private fun setTextOnButton(tailColor: String) {
        val textWToDisplay =
            getString(R.string.tail_color) + " " + tailColor
        binding.btnTailColor.text = textWToDisplay
    }

    private fun setListeners() {
        // Matches only a whole string of digits with an optional fractional part, so "1a" or "-3"
        // fail and only raise the toast.
        val regex = "\\d+(?:\\.\\d+)?".toRegex()
        binding.etTailLength.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Clearing the field produces empty text, which is ignored, so the view model
                    // keeps its previous length.
                    if (it.isNotEmpty()) {
                        // Decimal or out-of-range values do not fit the integer tail length
                        val length = it.toString().toIntOrNull()
                        when {
                            // "12" passes both checks and stores 12, while "12.5" matches the
                            // regex but parses to null and only raises the toast.
                            it.matches(regex) && length != null -> {
                                sharedViewModel.setTailLength(length)
                            }
                            else -> {
                                requireContext().toast(getString(R.string.invalid_value))
                            }
                        }
                    }
                }


            }

        })
        binding.btnTailColor.setOnClickListener {
        }
    }
}
