package com.cytato.dartsmatch.ui.exchange.dialog
class ExchangeRecordDialog : androidx.fragment.app.DialogFragment() { companion object { fun newInstance() = ExchangeRecordDialog() } }
