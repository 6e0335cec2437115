// Stand-in for MPAndroidChart's chart components (com.github.mikephil.charting.components), written
// from the app's calls: each can be switched off with isEnabled.
package com.github.mikephil.charting.components

abstract class ComponentBase {
    var isEnabled: Boolean = true
}

class Description : ComponentBase() {
    var text: String = "Description Label"
}

class Legend : ComponentBase()

class XAxis : ComponentBase()

class YAxis : ComponentBase()
