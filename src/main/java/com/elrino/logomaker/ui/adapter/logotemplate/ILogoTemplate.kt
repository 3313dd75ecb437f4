/*
 * Callbacks the host receives when a template is picked or a category's see-more is tapped.
 */
package com.elrino.logomaker.ui.adapter.logotemplate

import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.model.template.Template

interface ILogoTemplate {
    fun onChooseTemplate(template: Template,position: Int,category: String)
    fun onSeeMore(category: LogoTemplate)
}
