package com.calvedex.app.home
