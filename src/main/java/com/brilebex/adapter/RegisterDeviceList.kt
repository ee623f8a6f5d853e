/*
 * Shows the user's registered devices, each with a name, an icon picked from the device type and a
 * deregister button. A button tap builds a RegisterUserDevicePresenter for the hosting
 * RegisterUserDeviceList. It asks that presenter to deregister the device's serial number at the
 * row's position. remove then drops the row by index and rebinds the whole list.
 */
package com.brilebex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilebex.R
import com.brilebex.activity.device.RegisterUserDeviceList
import com.brilebex.pojo.DeviceList
import com.brilebex.presenter.device.RegisterUserDevicePresenter

import java.util.ArrayList

class RegisterDeviceList(
    val mContext: Context,
    val mList: ArrayList<DeviceList>,
    val mView: RegisterUserDeviceList
) : RecyclerView.Adapter<RegisterDeviceList.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_register_device_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Binding errors are printed and swallowed, so a bad entry leaves the row partly filled
        // instead of failing the list.
        try {
            holder.txt_device_name.text = mList.get(position).deviceModel

            // ✅ Device Image
            if (mList.get(position).deviceType != null && mList.get(position).deviceType.toString().equals("Web"))
                holder.img_device.setImageResource(R.drawable.ic_laptop_device)
            else if (mList.get(position).deviceType != null && mList.get(position).deviceType.toString().equals("Android"))
                // Android and Ios share the mobile icon; a null type, an unmatched one or
                // different casing such as "web" gets no setImageResource call, so the layout's
                // image stays.
                holder.img_device.setImageResource(R.drawable.ic_mobile_device)
            else if (mList.get(position).deviceType != null && mList.get(position).deviceType.toString().equals("Ios"))
                holder.img_device.setImageResource(R.drawable.ic_mobile_device)

            holder.btn_deregister.setOnClickListener {
                // A new presenter is created on each tap; the serial number goes as a string, and
                // the position is the one captured at bind time.
                RegisterUserDevicePresenter(mContext, mView).deRegister(mList.get(position).registeredDeviceSrNo.toString(),position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebinding every row after the removal keeps each button's captured position in step with the
     * shortened list.
     */
    fun remove(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Returns the row's IPAddress as a string, not its registeredDeviceSrNo.
     */
    fun getDeiceID(position: Int): String {
        return mList.get(position).IPAddress.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_device = itemView.findViewById<ImageView>(R.id.img_device)
        val txt_device_name = itemView.findViewById<TextView>(R.id.txt_device_name)
        val btn_deregister = itemView.findViewById<Button>(R.id.btn_deregister)
    }

    fun View.blink(
        times: Int = Animation.INFINITE, duration: Long = 1200L, offset: Long = 20L,
        minAlpha: Float = 0.0f, maxAlpha: Float = 1.0f, repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row it was first
     * bound to.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
