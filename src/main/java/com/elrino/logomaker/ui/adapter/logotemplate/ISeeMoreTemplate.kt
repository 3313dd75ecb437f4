/*
 * Callback the host receives when a template is picked from a list.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import com.elrino.logomaker.model.template.Template

interface ISeeMoreTemplate {
    fun onChooseTemplate(template: Template,position: Int,category: String)
}
