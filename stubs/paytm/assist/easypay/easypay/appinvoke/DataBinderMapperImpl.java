package paytm.assist.easypay.easypay.appinvoke;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding mapper of Paytm's easypay module, which the app's mapper lists
 * among its dependencies (com/eldefen/poker/DataBinderMapperImpl.java:81). The module's screens are
 * not here, so it maps no layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
