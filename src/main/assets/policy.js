// Called by PrivacyActivity once a policy page has loaded: fills in the company and app names and
// the channel's notice.
function setCompany(name) { document.querySelectorAll('.company').forEach(function (e) { e.textContent = name; }); }
function textModify(name) { document.querySelectorAll('.app').forEach(function (e) { e.textContent = name; }); }
function setNotice(text) { document.getElementById('notice').textContent = text; }
