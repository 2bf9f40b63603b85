package com.velleza.android.ui.hajjservices.hajjclinic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.Title
import com.velleza.android.util.Language
import com.velleza.android.util.LoadState
import locale.AppLinks

/**
 * The Hajj clinic: once the signed-in pilgrim's Hajj details are loaded (sign-in is asked for
 * first), shows the registered pilgrim's clinic details; without a registration, no data.
 */
@Composable
fun HajjClinicScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (AppBarState) -> Unit,
    model: HajClinicViewModel = hiltViewModel(),
) {
    // Starts as Loading, as the dashboard does, so sign-in is asked for only once the stored user
    // has been read and there is none.
    val userState = model._ssoLoginDetail.collectAsState(initial = LoadState.Loading)
    if (userState.value != LoadState.Loading) {
        val user = rememberUpdatedState(userState.value as Sso.UserDetails?)
        LaunchedEffect(user.value) {
            launchHajClinic(model, onComposing, onRouteClick, user)
        }
    }
    val response by model.hajjResponseState.collectAsState()
    OnlineComponent {
        AccommodationContent(response, onRouteClick)
    }
}

/** The clinic page for [response]: its title, then one row per detail. */
@Composable
fun AccommodationContent(response: Hajj.HajjResponse?, onRouteClick: (String) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        if (response == null) {
            NoData()
        } else {
            LazyColumn(contentPadding = PaddingValues(16.dp)) {
                item { Title(stringResource(R.string.hajj_clinic_title)) }
                val details = response.registerDetails
                val name = if (AppLinks.language() == Language.Arabic) details.nameAR else details.nameEn
                item { ClinicDetailRowRecompose(R.drawable.ic_hajj_clinic, name ?: "") }
                item { ClinicDetailRowRecompose(R.drawable.ic_medical, details.hajUID?.toString() ?: "") }
            }
        }
    }
}

/** One detail of the clinic page: its icon, then its text. */
@Composable
fun ClinicDetailRowRecompose(icon: Int, text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyImage(model = icon, modifier = Modifier.size(32.dp))
        Text(text = text, modifier = Modifier.padding(horizontal = 12.dp))
    }
}
