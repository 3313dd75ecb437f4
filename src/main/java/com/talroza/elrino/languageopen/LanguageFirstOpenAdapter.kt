package com.talroza.elrino.languageopen

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the caller's list by reference, so entries added to it later show on the next layout.
 */
class LanguageFirstOpenAdapter(
    private val context: Context,
    private val languages: List<Language>,
    private val listener: LanguageListener
) : RecyclerView.Adapter<LanguageFirstOpenAdapter.LanguageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language_first_open_app, parent, false)
        return LanguageHolder(view)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = languages[position]
        holder.itemView.setBackgroundResource(LanguageFirstOpen.backgroundItem)
        holder.imgIconLanguage.setImageResource(language.icon)
        holder.txtNameLanguage.text = language.name
        holder.imgChooseLanguage.setImageResource(
            if (language.isChoose) LanguageFirstOpen.icCheckedLanguage else LanguageFirstOpen.icCheckLanguage
        )
        // Only one entry stays chosen: the tapped one.
        holder.itemView.setOnClickListener {
            languages.forEach { it.isChoose = it === language }
            notifyDataSetChanged()
            listener.onLanguageSelected(language.code, true)
        }
    }

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIconLanguage: ImageView = view.findViewById(R.id.imgIconLanguage)
        val txtNameLanguage: TextView = view.findViewById(R.id.txtNameLanguage)
        val imgChooseLanguage: ImageView = view.findViewById(R.id.imgChooseLanguage)
    }
}
