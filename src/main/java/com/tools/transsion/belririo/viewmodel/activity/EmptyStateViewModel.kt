/*
 * A StateViewModel with no members of its own.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.flow.StateViewModel

class EmptyStateViewModel : StateViewModel()
