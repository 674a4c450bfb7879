/*
 * Converts a middleware contact record into a ContactInformation entity by copying each address,
 * email, phone, homepage and contact name field unchanged, with no defaults or validation.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwContactInformation
import com.calvedex.app.entities.common.ContactInformation

internal fun MwContactInformation.toContactInformation(): ContactInformation {
    return ContactInformation(
        zipCode = this.zipCode,
        city = this.city,
        street = this.street,
        streetNumber = this.streetNumber,
        addressAdditions = this.addressAdditions,
        email = this.email,
        phone = this.phone,
        homepageText = this.homepageText,
        homepageLink = this.homepageLink,
        contactName = this.contactName
    )
}
