package com.quadafen.playplex.utils.delegates.viewbinding

/**
 * A view or resource was looked up before the owner's view hierarchy existed.
 */
class ViewHierarchyNotYetCreatedException(owner: Any) :
        IllegalStateException("View hierarchy of $owner is not created yet")
