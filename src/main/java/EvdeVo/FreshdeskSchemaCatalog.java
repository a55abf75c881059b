/*
 * Holds a fixed, in-memory set of script documents that describe tables, views and procedures over
 * the Freshdesk API, and hands them out by file name. A static initializer builds each document as
 * one string in a reused StringBuilder and stores it in a per-catalog table. That table is itself
 * stored under the upper-cased catalog name in a class-wide registry. Callers get an instance only
 * through forCatalog or defaultCatalog, which attach the matching per-catalog table; getSchema,
 * hasSchema and listSchemas then read it, turning each requested name to upper case first. The
 * shown code never adds or removes entries after class initialization, so every instance for one
 * catalog sees the same contents.
 */
package EvdeVo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances cannot be built from outside because the constructor is private. Inside the class only
 * forCatalog calls it, and defaultCatalog goes through forCatalog. Each factory call therefore
 * returns a fresh object whose schemas field is either the shared table of a known catalog or an
 * empty table of its own.
 */
public class FreshdeskSchemaCatalog {
    /**
     * Class-wide registry from upper-cased catalog name to that catalog's map of file name to
     * script text. The static block puts exactly one entry here, under FRESHDESK. Hashtable
     * rejects null keys and values, but no null reaches it: hasCatalog and forCatalog call
     * toUpperCase on their argument first, so a null name fails there with a NullPointerException
     * before any lookup.
     */
    private static Hashtable<String, Hashtable<String, String>> catalogs = new Hashtable<String, Hashtable<String, String>>();
    /**
     * Per-instance view of one catalog's scripts. It starts as a new empty table, so an instance
     * made for an unknown catalog returns null from every getSchema call and an empty array from
     * listSchemas. When the catalog exists, forCatalog replaces this field with the registry's own
     * table object, so nothing is copied and the empty initial table is simply dropped.
     */
    private Hashtable<String, String> schemas = new Hashtable<String, String>();

    // Embedded RSBScript table and procedure definitions, keyed by upper-case file name.
    static {
        // Collects every script of the single built-in catalog. It is put into the registry before
        // any script is added. That order is harmless because the registry holds a reference to
        // this same object, so each later put is visible through the registry.
        Hashtable<String, String> freshdesk_schemas = new Hashtable<String, String>();
        // The registry key is computed as "FreshDesk".toUpperCase(), giving FRESHDESK, the same
        // form hasCatalog and forCatalog derive from their argument. As a result
        // forCatalog("freshdesk"), forCatalog("FreshDesk") and forCatalog("FRESHDESK") all land on
        // this table.
        catalogs.put("FreshDesk".toUpperCase(), freshdesk_schemas);
        // One builder serves every script in the block. Each script is appended piece by piece,
        // copied out with toString, stored, and then cleared with setLength(0). Without that
        // reset, every stored string would also carry all the scripts built before it, so the
        // second entry would start with the full Agents text.
        StringBuilder sb = new StringBuilder();

        // The appended pieces contain no line breaks, so the builder joins them exactly as written
        // and the leading spaces inside each piece are the only separators between elements. The
        // root rsb:script element opened here is closed by the last append before the put, and
        // every script in this block follows that same open, fill, close pattern.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Inside rsb:info, each attr element declares one column. It carries a name, an xs:type,
        // optional flags such as key, readonly, required and references, and an other:internalName
        // naming the field it is read from. For Agents, other:allowsfiltering on the info element
        // is false, and the per-column other:filterable flags say which columns still accept a
        // condition.
        sb.append("  <rsb:info title=\"Agents\" description=\"Update, delete, and query from agents table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        // Id is the key of Agents and the only Agents column marked filterable. It lists just = in
        // other:supportedoperators, so an exact Id match is the one filter condition this table
        // declares.
        sb.append("    <attr name=\"Id\"                 xs:type=\"bigint\"    key=\"true\"                                     other:internalName=\"id\"                     other:supportedoperators=\"=\"  other:filterable=\"true\"                                                              desc=\"ID of the agent.\"/>");
        sb.append("    <attr name=\"Available\"          xs:type=\"boolean\"               readonly=\"true\"                    other:internalName=\"available\"                                            other:filterable=\"false\"                                                             desc=\"Indicates if agent is taking new tickets.\"/>");
        // Columns whose names end in Aggregate are declared as strings and repeat their internal
        // name in both other:expandable and other:aggregate. In Agents, group_ids, role_ids and
        // skill_ids follow that pattern; the same shape recurs in later tables for fields such as
        // domains, cc_emails and custom_fields.
        sb.append("    <attr name=\"GroupIdsAggregate\"  xs:type=\"string\"                                                   other:internalName=\"group_ids\"                                            other:filterable=\"false\"  other:expandable=\"group_ids\"  other:aggregate=\"group_ids\"  desc=\"Group IDs associated with the agent.\"/>");
        sb.append("    <attr name=\"Occasional\"         xs:type=\"boolean\"               readonly=\"true\"                    other:internalName=\"occasional\"                                           other:filterable=\"false\"                                                             desc=\"True if this is an occasional agent.\"/>");
        sb.append("    <attr name=\"RoleIdsAggregate\"   xs:type=\"string\"                                                   other:internalName=\"role_ids\"                                             other:filterable=\"false\"  other:expandable=\"role_ids\"   other:aggregate=\"role_ids\"   desc=\"Role IDs associated with the agent.\"/>");
        sb.append("    <attr name=\"Signature\"          xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"signature\"                                            other:filterable=\"false\"                                                             desc=\"Signature of the agent in HTML format.\"/>");
        sb.append("    <attr name=\"SkillIdsAggregate\"  xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"skill_ids\"                                            other:filterable=\"false\"  other:expandable=\"skill_ids\"  other:aggregate=\"skill_ids\"  desc=\"Skill ids associated with the agent.\"/>");
        // Some pieces, such as this one and the next, start with eight spaces instead of four.
        // Because whitespace between elements carries no meaning, the extra indentation has no
        // effect on the stored script.
        sb.append("        <attr name=\"TicketScope\"        xs:type=\"integer\"               readonly=\"true\"                    other:internalName=\"ticket_scope\"                                         other:filterable=\"false\"                                                             desc=\"Ticket permission of the agent (1 -> Global Access, 2 -> Group Access, 3 -> Restricted Access).\"/>");
        // Agent columns whose internal names start with contact. carry a dotted path rather than a
        // plain field name, and all of them are readonly. Across the whole Agents table only Id,
        // GroupIdsAggregate and RoleIdsAggregate lack the readonly flag.
        sb.append("        <attr name=\"AgentActive\"        xs:type=\"boolean\"               readonly=\"true\"                    other:internalName=\"contact.active\"                                       other:filterable=\"false\"                                                             desc=\"Whether or not the agent has been verified.\"/>");
        sb.append("    <attr name=\"AgentEmail\"         xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.email\"                                        other:filterable=\"false\"                                                             desc=\"Email address of the agent.\"/>");
        sb.append("    <attr name=\"AgentJobTitle\"      xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.job_title\"                                    other:filterable=\"false\"                                                             desc=\"Job title of the agent.\"/>");
        // This attr element is split across two appends. The builder joins them directly, so the
        // run of trailing spaces here and the leading spaces of the next piece just become
        // whitespace between the other:filterable and desc attributes, and the element is still
        // one well-formed tag.
        sb.append("    <attr name=\"AgentLanguage\"      xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.language\"                                     other:filterable=\"false\"                 ");
        sb.append("                                            desc=\"Language of the agent.\"/>");
        sb.append("    <attr name=\"AgentLastLogin\"     xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"contact.last_login_at\"                                other:filterable=\"false\"                                                             desc=\"Last login date of the agent.\"/>");
        sb.append("    <attr name=\"AgentMobile\"        xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.mobile\"                                       other:filterable=\"false\"                                                             desc=\"Mobile phone number of the agent.\"/>");
        sb.append("    <attr name=\"AgentName\"          xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.name\"                                         other:filterable=\"false\"                                                             desc=\"Name of the agent.\"/>");
        sb.append("    <attr name=\"AgentPhone\"         xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.phone\"                                        other:filterable=\"false\"                                                             desc=\"Telephone number of the agent.\"/>");
        sb.append("    <attr name=\"AgentTimeZone\"      xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"contact.time_zone\"                                    other:filterable=\"false\"                                                             desc=\"Time zone of the agent.\"/>");
        sb.append("    <attr name=\"AgentCreatedAt\"     xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"contact.created_at\"                                   other:filterable=\"false\"                                                             desc=\"Created at datetime of the agent.\"/>");
        // Same kind of split as AgentLanguage: xs:type ends this piece and readonly begins the
        // next. The spaces at the join keep the two attributes apart once the pieces are
        // concatenated.
        sb.append("    <attr name=\"AgentUpdatedAt\"     xs:type=\"datetime\" ");
        sb.append("             readonly=\"true\"                    other:internalName=\"contact.updated_at\"                                   other:filterable=\"false\"                                                             desc=\"Updated at datetime of the agent.\"/>");
        sb.append("                             <attr name=\"CreatedAt\"          xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"created_at\"                                           other:filterable=\"false\"                                                             desc=\"Agent creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"          xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"updated_at\"                                           other:filterable=\"false\"                                                             desc=\"Agent updated timestamp.\"/>");
        sb.append("    <attr name=\"AvailableSince\"     xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"available_since\"                                      other:filterable=\"false\"                                                             desc=\"Timestamp that denotes when the agent became available/unavailable.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        // Fourteen of the table scripts here set the Resource attribute to their own title:
        // Agents, BusinessHours, Conversations, Groups, Mailboxes, Products, Roles, Skills,
        // SLAPolicies, Surveys, TicketActivities, TicketProperties, Tickets and TimeEntries.
        // CannedResponses, CannedResponsesFolder, Companies, Contacts, CustomObjects and
        // TicketFields have no such rsb:set. Where it appears, it sits after rsb:info and before
        // the method blocks.
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Agents\" />  ");
        sb.append("  <!-- Operation definitions -->");
        // Each nested rsb:script with a method attribute binds one request kind to one pushed
        // operation. GET goes to freshdeskadoSelect, POST to freshdeskadoInsert, MERGE to
        // freshdeskadoUpdate and DELETE to freshdeskadoDelete. Agents defines all four blocks,
        // here in the order GET, MERGE, DELETE, POST; the order of the blocks in the text does not
        // change which method maps to which operation.
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        // Stored under the upper-cased file name including its .RSD extension.
        // getSchema("agents.rsd") upper-cases to AGENTS.RSD and finds this text, while
        // getSchema("Agents") looks up AGENTS and returns null, because no key in this catalog
        // omits its extension.
        freshdesk_schemas.put("AGENTS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // BusinessHours is query-only. Every column except Id is readonly, and Id is again the
        // single filterable column with =. Below, POST, MERGE and DELETE each set Action and then
        // throw instead of pushing an operation.
        sb.append("  <rsb:info title=\"BusinessHours\" description=\"Query from BusinessHours table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"               xs:type=\"bigint\"    key=\"true\"                                      other:internalName=\"id\"           other:supportedoperators=\"=\"  other:filterable=\"true\"                                                                             desc=\"Business hour ID.\"/>");
        sb.append("    <attr name=\"Description\"      xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"description\"                                other:filterable=\"false\"                                                                            desc=\"Description of the business hour.\"/>");
        sb.append("    <attr name=\"Name\"             xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"name\"                                       other:filterable=\"false\"                                                                            desc=\"Name of the business hour.\"/>");
        sb.append("    <attr name=\"IsDefault\"        xs:type=\"boolean\"                                  readonly=\"true\"  other:internalName=\"is_default\"                                 other:filterable=\"false\"                                                                            desc=\"True if this is the default business hour.\"/>");
        sb.append("    <attr name=\"TimeZone\"         xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"time_zone\"                                  other:filterable=\"false\"                                                                            desc=\"Denotes the time zone of the business hour.\"/>");
        // This column keeps its internal name business_hours as its public name, unlike the
        // CamelCase names used elsewhere. Like the Aggregate columns, it is a string with matching
        // other:expandable and other:aggregate values.
        sb.append("    <attr name=\"business_hours\"   xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"business_hours\"                             other:filterable=\"false\"  other:expandable=\"business_hours\"     other:aggregate=\"business_hours\"    desc=\"Collection of start time and end time of days of a week.\"/>");
        sb.append("    <attr name=\"CreatedAt\"        xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"created_at\"                                 other:filterable=\"false\"                                                                            desc=\"Business hour creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"        xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"updated_at\"                                 other:filterable=\"false\"                                                                            desc=\"Business hour updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"BusinessHours\" /> ");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        // Action is set to Insert immediately before the throw. The MERGE and DELETE blocks repeat
        // the same set-then-throw pair with Update and Delete, so each refused request records
        // which operation was attempted in Action and again in the error text.
        sb.append("    <rsb:set attr=\"Action\" value=\"Insert\" />");
        // rsb:throw ends the request with code 500 and this message. Because the block has a throw
        // and no push, freshdeskadoInsert is never reached for BusinessHours; the same holds for
        // the update and delete blocks that follow.
        sb.append("    <rsb:throw code=\"500\" desc=\"INSERT is not supported by the FreshDesk API for BusinessHours.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Update\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"UPDATE is not supported by the FreshDesk API for BusinessHours.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for BusinessHours.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("BUSINESSHOURS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Unlike Agents and BusinessHours, CannedResponses sets other:allowsfiltering to true and
        // has two filterable columns, Id and FolderId, each limited to =. So a query selecting one
        // folder, for example FolderId = 5, uses declared operators only.
        sb.append("  <rsb:info title=\"CannedResponses\" description=\"Create, update and query from CannedResponses table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                xs:type=\"bigint\"    key=\"true\"                                                                                     other:internalName=\"id\"           other:supportedoperators=\"=\"                other:filterable=\"true\"                                                         desc=\"ID of the canned response.\"/>");
        sb.append("    <attr name=\"Content\"           xs:type=\"string\"                                                                                  readonly=\"true\"  other:internalName=\"content\"                                                  other:filterable=\"false\"                                                         desc=\"Plaintext version of the canned response content.\"/>");
        // ContentHTML and Title carry no readonly flag, while the plaintext Content column does.
        // Among the writable columns here, FolderId is the only one marked required.
        sb.append("        <attr name=\"ContentHTML\"       xs:type=\"string\"                                                                                                   other:internalName=\"content_html\"                                             other:filterable=\"false\"                                                         desc=\"HTML version of the canned response content.\"/>");
        sb.append("    <attr name=\"Title\"             xs:type=\"string\"                                                                                                   other:internalName=\"title\"                                                    other:filterable=\"false\"                                                         desc=\"Title of the canned response.\"/>");
        // FolderId is required and declares references="CannedResponsesFolder.Id". It names the
        // target by the table title and column, not by the CANNEDRESPONSESFOLDER.RSD key under
        // which that script is stored next.
        sb.append("    <attr name=\"FolderId\"          xs:type=\"bigint\"                   required=\"true\"    references=\"CannedResponsesFolder.Id\"                        other:internalName=\"folder_id\"    other:supportedoperators=\"=\"                other:filterable=\"true\"                                   ");
        sb.append("                       desc=\"Id of CannedResponseFolder containing this canned response.\"/>");
        // Visibility is declared as int, and its description lists the values 0 and 1. Nothing in
        // the markup restricts it to those two values.
        sb.append("        <attr name=\"Visibility\"        xs:type=\"int\"                                                                                                      other:internalName=\"visibility\"                                               other:filterable=\"false\"                                                         desc=\"Denotes the visibility of the canned response. Possible values are: 0- If it is visible to all agents, 1- If it is personal.\"/>");
        sb.append("        <attr name=\"CreatedAt\"         xs:type=\"datetime\"                                                                                readonly=\"true\"  other:internalName=\"created_at\"                                               other:filterable=\"false\"                                                         desc=\"Canned response creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"         xs:type=\"datetime\"                                                                                readonly=\"true\"  other:internalName=\"updated_at\"                                               other:filterable=\"false\"                                                         desc=\"Canned response updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("    <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        // GET, POST and MERGE push the select, insert and update operations. Only DELETE is
        // refused: it sets Action to Delete and throws code 500.
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for CannedResponsesFolder.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("CANNEDRESPONSES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // CannedResponsesFolder has the same method layout as CannedResponses: query, insert and
        // update are pushed, and DELETE throws. Name is its only required column and Id its only
        // filterable one, with =.
        sb.append("  <rsb:info title=\"CannedResponsesFolder\" description=\"Query from CannedResponsesFolder table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                xs:type=\"bigint\"    key=\"true\"                                                       other:internalName=\"id\"           other:supportedoperators=\"=\"                other:filterable=\"true\"                                                          desc=\"ID of the canned response folder.\"/>");
        sb.append("    <attr name=\"Name\"              xs:type=\"string\"                          required=\"true\"                            other:internalName=\"name\"                                                     other:filterable=\"false\"                                                         desc=\"Name of the canned response folder.\"/>");
        sb.append("    <attr name=\"Personal\"          xs:type=\"boolean\"                                                                    other:internalName=\"personal\"                                                 other:filterable=\"false\"                                                         desc=\"Set true if the folder can be accessed only by you.\"/>");
        // ResponsesCount is declared as an int without a readonly flag, unlike the two timestamp
        // columns of this table, which are readonly.
        sb.append("    <attr name=\"ResponsesCount\"    xs:type=\"int\"                                                                        other:internalName=\"responses_count\"                                          other:filterable=\"false\"                                                         desc=\"Number of canned responses in the folder.\"/>");
        sb.append("        <attr name=\"CreatedAt\"         xs:type=\"datetime\"                                                  readonly=\"true\"  other:internalName=\"created_at\"                                               other:filterable=\"false\"                                                         desc=\"Canned response folder creation timestamp.\"/>");
        // Another attr split across two appends, this time between xs:type and readonly. The
        // spaces at the join keep the attributes separate in the stored string.
        sb.append("    <attr name=\"UpdatedAt\"         xs:type=\"datetime\"               ");
        sb.append("                                   readonly=\"true\"  other:internalName=\"updated_at\"                                               other:filterable=\"false\"                                                         desc=\"Canned response folder updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("    <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for CannedResponsesFolder.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("CANNEDRESPONSESFOLDER.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // other:isinternal="true" marks this script, and it is stored under COMPANIES_INTERNAL.RSD
        // although its title is Companies. Contacts below follows the same pattern. A lookup for
        // COMPANIES.RSD therefore returns null from this catalog, while companies_internal.rsd
        // finds this text.
        sb.append("  <rsb:info title=\"Companies\" other:isinternal=\"true\" description=\"Create, update, delete, and query from companies table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"AccountTier\"       xs:type=\"string\"                                                                     other:internalName=\"account_tier\"                                                 other:filterable=\"false\"                                                                          desc=\"Classification based on how much value the company brings to your business.\"/>");
        // CreatedAt and UpdatedAt are readonly yet filterable with =, >=, >, < and <=, so range
        // conditions on them are declared. Id, by contrast, allows only =.
        sb.append("    <attr name=\"CreatedAt\"         xs:type=\"datetime\"                                                  readonly=\"true\"  other:internalName=\"created_at\"       other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                           desc=\"Company creation timestamp.\"/>");
        sb.append("    <attr name=\"Description\"       xs:type=\"string\"                                                                     other:internalName=\"description\"                                                  other:filterable=\"false\"                                                                          desc=\"Description of the company.\"/>");
        // Like Tickets.CustomFields, DomainsAggregate is an expandable column marked filterable.
        // Unlike CustomFields, it lists no other:supportedoperators.
        sb.append("    <attr name=\"DomainsAggregate\"  xs:type=\"string\"                                                                     other:internalName=\"domains\"                                                      other:filterable=\"true\"   other:expandable=\"domains\"          other:aggregate=\"domains\"           desc=\"Domains associated with the company.\"/>");
        // The HealthScore element is split across two appends; the desc attribute starts the next
        // piece after a run of spaces.
        sb.append("    <attr name=\"HealthScore\"       xs:type=\"string\"                                                                     other:internalName=\"health_score\"                                                 other:filterable=\"false\"                                                               ");
        sb.append("           desc=\"The strength of your relationship with the company.\"/>");
        sb.append("    <attr name=\"Id\"                xs:type=\"bigint\"    key=\"true\"                                                       other:internalName=\"id\"               other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                           desc=\"ID of the company.\"/>");
        sb.append("    <attr name=\"Industry\"          xs:type=\"string\"                                                                     other:internalName=\"industry\"                                                     other:filterable=\"false\"                                                                          desc=\"The industry the company serves in.\"/>");
        // Name is the only required column of Companies, and it is not filterable.
        sb.append("    <attr name=\"Name\"              xs:type=\"string\"                required=\"true\"                                      other:internalName=\"name\"                                                         other:filterable=\"false\"                                                                          desc=\"Name of the company.\"/>");
        sb.append("    <attr name=\"Note\"              xs:type=\"string\"                                                                     other:internalName=\"note\"                                                         other:filterable=\"false\"                                                                          desc=\"Any notes about the company.\"/>");
        sb.append("    <attr name=\"RenewalDate\"       xs:type=\"date\"                                                                       other:internalName=\"renewal_date\"                                                 other:filterable=\"false\"                                                                          desc=\"Date when your contract or relationship with the company is due for renewal.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"         xs:type=\"datetime\"                                                  readonly=\"true\"  other:internalName=\"updated_at\"       other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                           desc=\"Company updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("    <!-- Operation definitions -->");
        // Companies pushes all four operations, so select, insert, update and delete each reach
        // their freshdeskado operation with no throw blocks.
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("COMPANIES_INTERNAL.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Contacts, also internal, allows filtering. Active, CompanyId, Email, Id, Language,
        // Phone, Mobile, TimeZone, Tag and State each accept =, and CreatedAt and UpdatedAt accept
        // the five range operators. Every other column is marked not filterable.
        sb.append("  <rsb:info title=\"Contacts\" other:isinternal=\"true\" description=\"Create, update, delete, and query from contacts table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Active\"                 xs:type=\"boolean\"                                                                                              other:internalName=\"active\"                                                                                  other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"True if contact has been verified.\"/>");
        sb.append("    <attr name=\"Address\"                xs:type=\"string\"                                                                                               other:internalName=\"address\"                                                                                                                             other:filterable=\"false\"  desc=\"Address of the contact.\"/>");
        // CompanyId references Companies.Id by table title, while the Companies script itself is
        // stored under COMPANIES_INTERNAL.RSD. The reference text and the storage key differ by
        // the _INTERNAL suffix.
        sb.append("    <attr name=\"CompanyId\"              xs:type=\"bigint\"                                                   references=\"Companies.Id\"                   other:internalName=\"company_id\"                                                                              other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Id of primary company of the contact.\"/>");
        sb.append("    <attr name=\"CreatedAt\"              xs:type=\"datetime\"                                                                            readonly=\"true\"  other:internalName=\"created_at\"                                                                              other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"   desc=\"Contact creation timestamp.\"/>  ");
        // The Deleted element is split across two appends after its internal name;
        // other:filterable and desc follow in the next piece, joined by plain spaces.
        sb.append("    <attr name=\"Deleted\"                xs:type=\"boolean\"                                                                                              other:internalName=\"deleted\"                                  ");
        sb.append("                                                                                           other:filterable=\"false\"  desc=\"True if the contact has been deleted.\"/>");
        sb.append("    <attr name=\"Description\"            xs:type=\"string\"                                                                                               other:internalName=\"description\"                                                                                                                         other:filterable=\"false\"  desc=\"A short description of the contact.\"/>    ");
        sb.append("    <attr name=\"Email\"                  xs:type=\"string\"                                                                                               other:internalName=\"email\"                                                                                   other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Email of the contact.\"/>");
        sb.append("    <attr name=\"Id\"                     xs:type=\"bigint\"                      key=\"true\"                                                               other:internalName=\"id\"                                                                                      other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"ID of the contact.\"/>");
        sb.append("    <attr name=\"JobTitle\"               xs:type=\"string\"                                                                                               other:internalName=\"job_title\"                                                                                                                           other:filterable=\"false\"  desc=\"Job title of the contact.\"/>");
        sb.append("    <attr name=\"Language\"               xs:type=\"string\"                                                                                               other:internalName=\"language\"                                                                                other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Language of the contact.\"/>");
        // Name is the only required Contacts column. Email, although filterable, is not marked
        // required.
        sb.append("    <attr name=\"Name\"                   xs:type=\"string\"                                  required=\"true\"                                              other:internalName=\"name\"                                                                                                                                other:filterable=\"false\"  desc=\"Name of the contact.\"/>");
        // OtherEmailsAggregate puts its expandable and aggregate attributes before
        // other:filterable. The order of attributes inside an XML element carries no meaning, so
        // it declares the same things as the other Aggregate columns.
        sb.append("    <attr name=\"OtherEmailsAggregate\"   xs:type=\"string\"                                                                                               other:internalName=\"other_emails\"      other:expandable=\"other_emails\"    other:aggregate=\"other_emails\"                                                 other:filterable=\"false\"  desc=\"Additional emails associated with the contact.\"/>");
        sb.append("    <attr name=\"Phone\"                  xs:type=\"string\"                                                                                               other:internalName=\"phone\"                                                                                   other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Telephone number of the contact.\"/>");
        sb.append("    <attr name=\"Mobile\"                 xs:type=\"string\"                                                                                               other:internalName=\"mobile\"                                                                                  other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Mobile number of the contact.\"/>");
        sb.append("    <attr name=\"TimeZone\"               xs:type=\"string\"                                                                                               other:internalName=\"time_zone\"                                                                               other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Time zone of the contact.\"/>");
        sb.append("    <attr name=\"Tag\"                    xs:type=\"string\"                                                                                               other:internalName=\"tag\"                                                                                     other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"Tag associated with the contact.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"              xs:type=\"datetime\"                                                                            readonly=\"true\"  other:internalName=\"updated_at\"                                                                              other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"   desc=\"Contact updated timestamp.\"/>");
        sb.append("    <attr name=\"ViewAllTickets\"         xs:type=\"boolean\"                                                                                              other:internalName=\"view_all_tickets\"                                                                                                                    other:filterable=\"false\"  desc=\"True if the contact can see all tickets that are associated with the company to which he belong.\"/>");
        sb.append("    <attr name=\"State\"                  xs:type=\"string\"                                                                                               other:internalName=\"state\"                                                                                   other:supportedoperators=\"=\"                other:filterable=\"true\"   desc=\"State of the contact.\"/>");
        sb.append("    </rsb:info>");
        sb.append("    <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("CONTACTS_INTERNAL.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Conversations allows no filtering at table level. Id and TicketId are filterable with =,
        // while UserId lists = but is marked not filterable. Insert is refused with a 500, and
        // update and delete are pushed.
        sb.append("  <rsb:info title=\"Conversations\" description=\"Delete, and query from conversations table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                   xs:type=\"bigint\"    key=\"true\"                                                                                other:internalName=\"id\"                                                                                other:supportedoperators=\"=\"  other:filterable=\"true\"   desc=\"ID of the conversation.\"/>");
        sb.append("    <attr name=\"Body\"                 xs:type=\"string\"                                                                                              other:internalName=\"body\"                                                                                                            other:filterable=\"false\"  desc=\"Content of the conversation in HTML.\"/>");
        sb.append("    <attr name=\"BodyText\"             xs:type=\"string\"                                                                                              other:internalName=\"body_text\"                                                                                                       other:filterable=\"false\"  desc=\"Content of the conversation.\"/>");
        sb.append("    <attr name=\"FromEmail\"            xs:type=\"string\"                                                                                              other:internalName=\"from_email\"                                                                                                      other:filterable=\"false\"  desc=\"Email address the message was sent from.\"/>");
        sb.append("    <attr name=\"Incoming\"             xs:type=\"boolean\"                                                                                             other:internalName=\"incoming\"                                                                                                        other:filterable=\"false\"  desc=\"True if a particular conversation should appear as being created from outside (i.e., not through web portal)\"/>");
        sb.append("    <attr name=\"Private\"              xs:type=\"boolean\"                                                                                             other:internalName=\"private\"                                                                                                         other:filterable=\"false\"  desc=\"True if the note is private\"/>  ");
        sb.append("    <attr name=\"SupportEmail\"         xs:type=\"string\"                                                                                              other:internalName=\"support_email\"                                                                                                   other:filterable=\"false\"  desc=\"Email address from which replies are sent.\"/>");
        sb.append("    <attr name=\"Source\"               xs:type=\"integer\"                                                                                             other:internalName=\"source\"                                                                                                          other:filterable=\"false\"  desc=\"Denotes the type of conversation.\"/>");
        // TicketId is typed integer rather than bigint, is required and references Tickets.Id; the
        // Tickets key column Id is likewise declared integer.
        sb.append("    <attr name=\"TicketId\"             xs:type=\"integer\"                                  required=\"true\"  references=\"Tickets.Id\"                   other:internalName=\"ticket_id\"                                                                         other:supportedoperators=\"=\"  other:filterable=\"true\"   desc=\"Ticket id to which conversation is added.\"/>");
        sb.append("    <attr name=\"ToEmailsAggregate\"    xs:type=\"string\"                                                                                              other:internalName=\"to_emails\"      other:expandable=\"to_emails\"        other:aggregate=\"to_emails\"                                  other:filterable=\"false\"  desc=\"Email addresses of agents/users who need to be notified about this conversation\"/>");
        // UserId references Agents.Id, tying a conversation to an agent row in the same way
        // Tickets.ResponderId and TimeEntries.AgentId do.
        sb.append("    <attr name=\"UserId\"               xs:type=\"bigint\"                                                   references=\"Agents.Id\"                    other:internalName=\"user_id\"                                                                           other:supportedoperators=\"=\"  other:filterable=\"false\"  desc=\"ID of the agent who added conversation.\"/>");
        sb.append("    <attr name=\"CreatedAt\"            xs:type=\"datetime\"                                                                           readonly=\"true\"  other:internalName=\"created_at\"                                                                                                      other:filterable=\"false\"  desc=\"Conversation creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"            xs:type=\"datetime\"                                                                           readonly=\"true\"  other:internalName=\"updated_at\"                                                                                                      other:filterable=\"false\"  desc=\"Conversation updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Conversations\" />");
        sb.append("    <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Insert\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"INSERT is not supported by the FreshDesk API for Conversations.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        // Stored as CONVERSATIONS.RSD. Its title and Resource value both read Conversations, so
        // the upper-cased title plus .RSD gives the key.
        freshdesk_schemas.put("CONVERSATIONS.RSD", sb.toString());
        sb.setLength(0);

        // CustomObjects defines only a GET block, so it has no POST, MERGE or DELETE handler and
        // no rsb:set for Resource. Id is the key and the only filterable column, with =.
        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
        sb.append("  <rsb:info  title=\"CustomObjects\"        other:allowsfiltering=\"true\"           desc=\"Retrieve the available Custom Objects in FreshDesk.\"  >");
        sb.append("   <attr name=\"Name\"   xs:type=\"string\"  other:internalName=\"name\"   other:filterable=\"false\"   desc=\"Name of the custom object.\"/>");
        sb.append("   <attr name=\"Id\"   xs:type=\"bigint\" key=\"true\"  other:internalName=\"id\"   other:filterable=\"true\" other:supportedoperators=\"=\"  desc=\"Id of the custom object.\"/>");
        // Fields is a string column with expandable and aggregate values both set to fields, the
        // same shape as the Aggregate columns elsewhere.
        sb.append("   <attr name=\"Fields\"   xs:type=\"string\"  other:internalName=\"fields\"   other:filterable=\"false\" other:expandable=\"fields\" other:aggregate=\"fields\"  desc=\"Fields of the custom object.\"/>");
        sb.append("   <attr name=\"Description\"   xs:type=\"string\"  other:internalName=\"description\"   other:filterable=\"false\"   desc=\"Description of the custom object.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script> ");
        sb.append(" </rsb:script>");
        // Stored as CUSTOMOBJECTS.RSD, with the root element closed by a piece that starts with a
        // single space; that space is only whitespace after the last element.
        freshdesk_schemas.put("CUSTOMOBJECTS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Groups pushes all four operations. Name is its only required column, and Id its only
        // filterable one, with =.
        sb.append("  <rsb:info title=\"Groups\" description=\"Create, update, delete, and query from groups table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        // AgentIdsAggregate has no readonly flag. In that respect Groups differs from
        // Agents.SkillIdsAggregate, which is readonly.
        sb.append("    <attr name=\"AgentIdsAggregate\"  xs:type=\"string\"                                                                     other:internalName=\"agent_ids\"                                         other:filterable=\"false\"  other:expandable=\"agent_ids\"  other:aggregate=\"agent_ids\"  desc=\"IDs of the agents in the group.\"/>");
        sb.append("    <attr name=\"AutoTicketAssign\"   xs:type=\"integer\"                                                                    other:internalName=\"auto_ticket_assign\"                                other:filterable=\"false\"                                                             desc=\"Whether automatic ticket assignment is enabled or not, and which type.\"/>");
        sb.append("    <attr name=\"BusinessHourId\"     xs:type=\"bigint\"                                                                     other:internalName=\"business_hour_id\"                                  other:filterable=\"false\"                                                             desc=\"Unique ID of the business hour of the group.\"/>");
        sb.append("    <attr name=\"CreatedAt\"          xs:type=\"datetime\"                                                  readonly=\"true\"  other:internalName=\"created_at\"                                        other:filterable=\"false\"                                                             desc=\"Group created timestamp.\"/>");
        sb.append("    <attr name=\"Description\"        xs:type=\"string\"                                                                     other:internalName=\"description\"                                       other:filterable=\"false\"                                                             desc=\"Description of the group.\"/>");
        // EscalateTo is split after xs:type; the internal name and the rest of the element
        // continue in the next piece.
        sb.append("    <attr name=\"EscalateTo\"         xs:type=\"bigint\"                                         ");
        sb.append("                            other:internalName=\"escalate_to\"                                       other:filterable=\"false\"                                                             desc=\"ID of user to whom an escalation email is sent.\"/>");
        sb.append("        <attr name=\"Id\"                 xs:type=\"bigint\"    key=\"true\"                                                       other:internalName=\"id\"                  other:supportedoperators=\"=\"  other:filterable=\"true\"                                                              desc=\"ID of the group.\"/>");
        sb.append("    <attr name=\"Name\"               xs:type=\"string\"                                   required=\"true\"                   other:internalName=\"name\"                                              other:filterable=\"false\"                                                             desc=\"Name of the group.\"/>");
        sb.append("    <attr name=\"UnassignedFor\"      xs:type=\"string\"                                                                     other:internalName=\"unassigned_for\"                                    other:filterable=\"false\"                                                             desc=\"Time after which escalation email is sent.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"          xs:type=\"datetime\"                                                  readonly=\"true\"  other:internalName=\"updated_at\"                                        other:filterable=\"false\"                                                             desc=\"Group updated timestamp.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Groups\" />  ");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        // Stored as GROUPS.RSD. Mailboxes.GroupId and Tickets.GroupId both reference Groups.Id,
        // which is declared in this script.
        freshdesk_schemas.put("GROUPS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Mailboxes pushes all four operations. MailboxType and SupportEmail are required. Id,
        // Active, ForwardEmail, GroupId, ProductId and SupportEmail are filterable with =, and the
        // other columns are not.
        sb.append("  <rsb:info title=\"Mailboxes\" description=\"Create, update, delete, and query from Mailboxes table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        // The \t escapes in this and several following pieces put literal tab characters between
        // attributes. In XML, tabs count as ordinary whitespace there, exactly like the
        // surrounding spaces.
        sb.append("    <attr name=\"Id\"                   xs:type=\"bigint\"    key=\"true\"                                                       \t\t\t\t\t  other:internalName=\"id\"                  other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=\"Unique ID of the email mailbox.\"/>");
        sb.append("    <attr name=\"AccessType\"     \t\t  xs:type=\"string\"                                                                      \t\t\t\t\tother:internalName=\"access_type\"                                  \t\t\tother:filterable=\"false\"                                                                                desc=\"Denotes if the mailbox is to be used for incoming, outgoing or both.Takes the values \"incoming\", \"outgoing\" or \"both\".\"/>");
        sb.append("    <attr name=\"Active\"   \t\t        xs:type=\"boolean\"                                                            readonly=\"true\"\t  other:internalName=\"active\"              other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=\"True if the mailbox is verified and activated.\"/>");
        sb.append("    <attr name=\"Authentication\"       xs:type=\"string\"                                                                   \t\t\t\t\t    other:internalName=\"authentication\"                                     other:filterable=\"false\"                                                                                desc=\"Denotes the type of authentication that should be used authenticate the mailbox. It can be plain/login/CRAM-MD5.\"/>");
        // CustomMailbox, FreshdeskMailbox, Incoming and Outgoing are declared as expandable,
        // aggregate string columns. Of these four, only FreshdeskMailbox and Outgoing are
        // readonly.
        sb.append("    <attr name=\"CustomMailbox\"        xs:type=\"string\"                                                                     \t\t\t\t\t  other:internalName=\"custom_mailbox\"                                     other:filterable=\"false\"    other:expandable=\"custom_mailbox\"     other:aggregate=\"custom_mailbox\"      desc=\"Mandatory if the mailbox is of the type custom mailbox. This field contains the incoming and/or outgoing configurations of the mailbox based on what access type is set.\"/>");
        sb.append("    <attr name=\"DefaultReplyEmail\"    xs:type=\"boolean\"                                                                   \t\t\t\t\t  other:internalName=\"default_reply_email\"                                other:filterable=\"false\"                                                                                desc=\"True if the email associated to a product, is the primary email.\"/>");
        sb.append("    <attr name=\"DeleteFromServer\"     xs:type=\"boolean\"                                                                               other:internalName=\"delete_from_server\"                                 other:filterable=\"false\"                                                                                desc=\"If set to true, Freshdesk is given the permission to delete the email from the mailbox after the ticket is created.\"/>");
        sb.append("    <attr name=\"FailureCode\"          xs:type=\"string\"                                                             readonly=\"true\"    other:internalName=\"failure_code\"                                       other:filterable=\"false\"                                                                                desc=\"Denotes the failure message if any in the custom incoming mailbox.\"/>");
        sb.append("    <attr name=\"ForwardEmail\"         xs:type=\"string\"                                                             readonly=\"true\"    other:internalName=\"forward_email\"       other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=\"Denotes the email address to which your support emails gets forwarded.\"/>");
        sb.append("    <attr name=\"FreshdeskMailbox\"     xs:type=\"string\"                                                             readonly=\"true\"    other:internalName=\"freshdesk_mailbox\"                                  other:filterable=\"false\"    other:expandable=\"freshdesk_mailbox\"  other:aggregate=\"freshdesk_mailbox\"   desc=\"If the mailbox is of the type Freshdesk mailbox this field contains the forward email to which your support emails gets forwarded.\"/>");
        // GroupId references Groups.Id, so a mailbox row points at a Groups key.
        sb.append("    <attr name=\"GroupId\"              xs:type=\"bigint\"                                 references=\"Groups.Id\"                         other:internalName=\"group_id\"            other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=\"Denotes the group ID to which the email is associated.\"/>");
        sb.append("    <attr name=\"Incoming\"             xs:type=\"string\"                                                                                other:internalName=\"incoming\"                                           other:filterable=\"false\"    other:expandable=\"incoming\"           other:aggregate=\"incoming\"            desc=\"Contains the incoming configuration of the custom mailbox.\"/>");
        sb.append("    <attr name=\"MailServer\"           xs:type=\"string\"                                                                                other:internalName=\"mail_server\"                                        other:filterable=\"false\"                                                                                desc=\"Denotes the server used by incoming and/or outgoing configurations of the mailbox.\"/>");
        sb.append("    <attr name=\"MailboxType\"          xs:type=\"string\"   required=\"true\"                                                              other:internalName=\"mailbox_type\"                                       other:filterable=\"false\"                                                                                desc=\"Denotes if the mailbox uses a Freshdesk mailbox or a custom mailbox setup by the customer. It takes the values \"freshdesk_mailbox\" or \"custom_mailbox\".\"/>");
        sb.append("    <attr name=\"Name\"                 xs:type=\"string\"                                                                                other:internalName=\"name\"                                               other:filterable=\"false\"                                                                                desc=\"Name of the email mailbox.\"/>");
        sb.append("    <attr name=\"Outgoing\"             xs:type=\"string\"                                                             readonly=\"true\"    other:internalName=\"outgoing\"                                           other:filterable=\"false\"    other:expandable=\"outgoing\"           other:aggregate=\"outgoing\"            desc=\"Contains the outgoing configuration of the custom mailbox.\"/>");
        sb.append("    <attr name=\"Password\"             xs:type=\"string\"                                                                                other:internalName=\"password\"                                           other:filterable=\"false\"                                                                                desc=\"Denotes the password that will be used to authenticate the custom mailbox.\"/>");
        sb.append("    <attr name=\"Port\"                 xs:type=\"int\"                                                                                   other:internalName=\"port\"                                               other:filterable=\"false\"                                                                                desc=\"Denotes the port used by incoming and/or outgoing configurations of the mailbox.\"/>");
        // The split falls right after desc=, and the next piece begins with the quoted value.
        // Concatenation therefore yields desc="..." with no gap, which is the form the attribute
        // needs.
        sb.append("    <attr name=\"ProductId\"            xs:type=\"int\"                                                                                   other:internalName=\"product_id\"          other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=");
        sb.append("\"Denotes the product ID to which the email is associated.\"/>");
        sb.append("    <attr name=\"SupportEmail\"         xs:type=\"string\"   required=\"true\"                                                              other:internalName=\"support_email\"       other:supportedoperators=\"=\"   other:filterable=\"true\"                                                                                 desc=\"Denotes your support email address.\"/>");
        sb.append("    <attr name=\"UseSSL\"               xs:type=\"boolean\"                                                                               other:internalName=\"use_ssl\"                                            other:filterable=\"false\"                                                                                desc=\"Denotes if the incoming and/or outgoing configuration should use ssl while authenticating the mailbox.\"/>");
        sb.append("    <attr name=\"Username\"             xs:type=\"string\"                                                                                other:internalName=\"username\"                                           other:filterable=\"false\"                                                                                desc=\"username.\"/>");
        // The tabs in the CreatedAt and UpdatedAt pieces sit only between attributes, so both
        // columns still read as readonly datetime timestamps.
        sb.append("    <attr name=\"CreatedAt\"            xs:type=\"datetime\"                                                  \t\t\t\t readonly=\"true\"  \tother:internalName=\"created_at\"                                        \tother:filterable=\"false\"                                                                                desc=\"Mailbox creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"            xs:type=\"datetime\"                                                  \t\t\t\t readonly=\"true\"  \tother:internalName=\"updated_at\"                                        \tother:filterable=\"false\"                                                                                desc=\"Mailbox updated timestamp.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Mailboxes\" />  ");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        // Stored as MAILBOXES.RSD.
        freshdesk_schemas.put("MAILBOXES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Products is read-only in the same way as BusinessHours: every column except Id is
        // readonly, and POST, MERGE and DELETE all set Action and throw with code 500.
        sb.append("  <rsb:info title=\"Products\" description=\"Query from products table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"           xs:type=\"bigint\"    key=\"true\"                                      other:internalName=\"id\"           other:supportedoperators=\"=\"  other:filterable=\"true\"   desc=\"Product ID.\"/>");
        sb.append("    <attr name=\"Description\"  xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"description\"                                other:filterable=\"false\"  desc=\"Description of the product.\"/>");
        sb.append("    <attr name=\"Name\"         xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"name\"                                       other:filterable=\"false\"  desc=\"Name of the product.\"/>");
        sb.append("    <attr name=\"CreatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"created_at\"                                 other:filterable=\"false\"  desc=\"Product creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"updated_at\"                                 other:filterable=\"false\"  desc=\"Product updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        // This Resource set ends without trailing spaces, unlike several others. The difference is
        // only whitespace between elements.
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Products\" />");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Insert\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"INSERT is not supported by the FreshDesk API for Products.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Update\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"UPDATE is not supported by the FreshDesk API for Products.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for Products.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("PRODUCTS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Roles pushes GET and MERGE and refuses POST and DELETE. Unlike Products, its
        // Description, Name and Default columns carry no readonly flag, while its two timestamps
        // do.
        sb.append("  <rsb:info title=\"Roles\" description=\"Query from roles table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"           xs:type=\"bigint\"    key=\"true\"                                      other:internalName=\"id\"           other:supportedoperators=\"=\"  other:filterable=\"true\"   desc=\"Role ID.\"/>");
        sb.append("    <attr name=\"Description\"  xs:type=\"string\"                                                    other:internalName=\"description\"                                other:filterable=\"false\"  desc=\"Description of the role.\"/>");
        sb.append("    <attr name=\"Name\"         xs:type=\"string\"                                                    other:internalName=\"name\"                                       other:filterable=\"false\"  desc=\"Name of the role.\"/>");
        sb.append("    <attr name=\"Default\"      xs:type=\"boolean\"                                                   other:internalName=\"default\"                                    other:filterable=\"false\"  desc=\"Indicates if role is default.\"/>");
        sb.append("    <attr name=\"CreatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"created_at\"                                 other:filterable=\"false\"  desc=\"Role creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"updated_at\"                                 other:filterable=\"false\"  desc=\"Role updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Roles\" />");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Insert\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"INSERT is not supported by the FreshDesk API for Roles.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        // MERGE is the one write Roles forwards; an update reaches freshdeskadoUpdate, while an
        // insert or delete stops at a throw.
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for Roles.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("ROLES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Skills pushes all four operations and has no required column. Id is the only filterable
        // column, with =, and Rank and MatchType are readonly.
        sb.append("  <rsb:info title=\"Skills\" description=\"Create, update, delete, and query from skills table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                 xs:type=\"bigint\"    key=\"true\"                                     other:internalName=\"id\"                     other:supportedoperators=\"=\"  other:filterable=\"true\"                                                              desc=\"ID of the skill.\"/>");
        sb.append("    <attr name=\"Name\"               xs:type=\"string\"                                                                                                other:internalName=\"name\"                                                          other:filterable=\"false\"       desc=\"Name of the skill.\"/>");
        sb.append("    <attr name=\"Rank\"               xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"rank\"                                                 other:filterable=\"false\"                                                             desc=\"Position/Rank of the skill.\"/>");
        // Agents and Conditions are expandable, aggregate string columns. This Agents column is a
        // field of the Skills table and is distinct from the Agents table defined in AGENTS.RSD.
        sb.append("    <attr name=\"Agents\"             xs:type=\"string\"                                                   other:internalName=\"agents\"                                               other:filterable=\"false\"  other:expandable=\"agents\"  other:aggregate=\"agents\"        desc=\"Agents associated with the skill.\"/>");
        sb.append("                     <attr name=\"MatchType\"          xs:type=\"string\"                readonly=\"true\"                    other:internalName=\"match_type\"                                           other:filterable=\"false\"                                                             desc=\"Match type for conditions.\"/>");
        sb.append("    <attr name=\"Conditions\"         xs:type=\"string\"                                                   other:internalName=\"conditions\"                                               other:filterable=\"false\"  other:expandable=\"conditions\" other:aggregate=\"conditions\" desc=\"Conditions of the skill.\"/>");
        sb.append("    <attr name=\"CreatedAt\"          xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"created_at\"                                           other:filterable=\"false\"                                                             desc=\"Skills creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"          xs:type=\"datetime\"              readonly=\"true\"                    other:internalName=\"updated_at\"                                           other:filterable=\"false\"                                                             desc=\"Skills updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Skills\" />  ");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("SKILLS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // SLAPolicies pushes query, insert and update, and refuses DELETE with a 500. Name,
        // SLATarget and ApplicableTo are required, and Id is the only filterable column.
        sb.append("  <rsb:info title=\"SLAPolicies\" description=\"Query, Create and Update SLAPolicies table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"               xs:type=\"bigint\"    key=\"true\"                                      other:internalName=\"id\"           other:supportedoperators=\"=\"  other:filterable=\"true\"                                                                             desc=\"Business hour ID.\"/>");
        sb.append("    <attr name=\"active\"           xs:type=\"boolean\"                                                   other:internalName=\"active\"                                     other:filterable=\"false\"                                                                            desc=\"True if the SLA policy is active.\"/>");
        sb.append("    <attr name=\"Description\"      xs:type=\"string\"                                                    other:internalName=\"description\"                                other:filterable=\"false\"                                                                            desc=\"Description of the business hour.\"/>");
        sb.append("    <attr name=\"IsDefault\"        xs:type=\"boolean\"                                                   other:internalName=\"is_default\"                                 other:filterable=\"false\"                                                                            desc=\"True if this is the default business hour.\"/>");
        sb.append("    <attr name=\"Name\"             xs:type=\"string\"                   required=\"true\"                  other:internalName=\"name\"                                       other:filterable=\"false\"                                                                            desc=\"Name of the business hour.\"/>");
        // The Position element is split after other:filterable; desc follows in the next piece
        // after a run of spaces.
        sb.append("    <attr name=\"Position\"         xs:type=\"int\"                                                       other:internalName=\"position\"                                   other:filterable=\"false\" ");
        sb.append("                                                                           desc=\"Denotes the order of the SLA policy. If you have configured multiple SLA policies, the first one with matching conditions will be applied to a ticket.\"/>");
        // SLATarget, ApplicableTo and Escalation are string columns with matching other:expandable
        // and other:aggregate values. Of the three, only Escalation is not marked required.
        sb.append("    <attr name=\"SLATarget\"        xs:type=\"string\"                   required=\"true\"                  other:internalName=\"sla_target\"                                 other:filterable=\"false\"  other:expandable=\"sla_target\"         other:aggregate=\"sla_target\"        desc=\"Key value pair containing the object and the array of object IDs denoting the priorities and the applicable conditions. 'priority_4' - urgent, 'priority_3' - high, 'priority_2' - medium, 'priority_1' - low is mandatory and needs to be passed in the same order.\"/>");
        sb.append("    <attr name=\"ApplicableTo\"     xs:type=\"string\"                   required=\"true\"                  other:internalName=\"applicable_to\"                              other:filterable=\"false\"  other:expandable=\"applicable_to\"      other:aggregate=\"applicable_to\"     desc=\"Key value pair containing the 'company_ids', 'group_ids', 'sources', 'ticket_types', 'product_ids' denoting the conditions based on which the SLA policy is to be applied. One of them is mandatory\"/>");
        sb.append("    <attr name=\"Escalation\"       xs:type=\"string\"                                                    other:internalName=\"escalation\"                                 other:filterable=\"false\"  other:expandable=\"escalation\"         other:aggregate=\"escalation\"        desc=\"Nested collection of key value pairs containing the 'response' and 'resolution' denoting who to escalate to and when. One of them is mandatory\"/>");
        sb.append("    <attr name=\"CreatedAt\"        xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"created_at\"                                 other:filterable=\"false\"                                                                            desc=\"Creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"        xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"updated_at\"                                 other:filterable=\"false\"                                                                            desc=\"Updated timestamp.\"/>");
        sb.append("    </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"SLAPolicies\" />");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for SLAPolicies.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("SLAPOLICIES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Surveys refuses every write in the same way as Products. It is the one table here whose
        // key column Id is marked not filterable, and that Id carries no supportedoperators
        // either.
        sb.append("  <rsb:info title=\"Surveys\" description=\"Query from surveys table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"           xs:type=\"bigint\"    key=\"true\"                                      other:internalName=\"id\"                                        other:filterable=\"false\"   desc=\"Survey ID.\"/>");
        sb.append("    <attr name=\"Title\"        xs:type=\"string\"                                   readonly=\"true\"  other:internalName=\"title\"                                \t  other:filterable=\"false\"  desc=\"Title of the survey.\"/>");
        // Questions is the one Surveys column declared expandable and aggregate, and it has no
        // readonly flag, while Title and the timestamps do.
        sb.append("    <attr name=\"Questions\"    xs:type=\"string\"                                                    other:internalName=\"questions\"                                 other:filterable=\"false\"  other:expandable=\"questions\"         other:aggregate=\"questions\"        desc=\"Questions associated with the survey.\"/>");
        sb.append("    <attr name=\"CreatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"created_at\"                                 other:filterable=\"false\"  desc=\"Survey creation timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"    xs:type=\"datetime\"                                 readonly=\"true\"  other:internalName=\"updated_at\"                                 other:filterable=\"false\"  desc=\"Survey updated timestamp.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Surveys\" />");
        sb.append("   <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Insert\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"INSERT is not supported by the FreshDesk API for Surveys.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Update\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"UPDATE is not supported by the FreshDesk API for Surveys.\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:set attr=\"Action\" value=\"Delete\" />");
        sb.append("    <rsb:throw code=\"500\" desc=\"DELETE is not supported by the FreshDesk API for Surveys.\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("SURVEYS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Sys_Connect has an empty info element and a top-level push of freshdeskadoTestConnection
        // with no method blocks, so the push is not bound to any one of GET, POST, MERGE or
        // DELETE.
        sb.append("  <rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info>");
        sb.append("<rsb:push op=\"freshdeskadoTestConnection\" /></rsb:script>");
        freshdesk_schemas.put("SYS_CONNECT.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Sys_Data declares an input named * and a required Table input. It routes all four
        // methods to the same operations the regular tables use, each push carrying
        // input="_input"; no other script in this table sets an input attribute on its pushes.
        sb.append("<rsb:info title=\"Sys_Data\" description=\"This is a system table that provides data from the specified FreshDesk List. Normally you do not use this table directly. It is used when you access data from custom lists.\">");
        sb.append("<input name=\"*\" desc=\"Input varies depending on the table.\" /><input name=\"Table\" desc=\"The name of the table.\" required=\"true\" /></rsb:info>");
        sb.append("<rsb:script method=\"GET\"><rsb:push op=\"freshdeskadoSelect\" input=\"_input\"/></rsb:script>");
        // Spaces around the pushes inside these method blocks are only whitespace between
        // elements; the POST, DELETE and MERGE blocks have the same structure as the GET block.
        sb.append("<rsb:script method=\"POST\"> <rsb:push op=\"freshdeskadoInsert\" input=\"_input\"/> </rsb:script> ");
        sb.append("<rsb:script method=\"DELETE\"> <rsb:push op=\"freshdeskadoDelete\" input=\"_input\"/> </rsb:script> ");
        sb.append("<rsb:script method=\"MERGE\"> <rsb:push op=\"freshdeskadoUpdate\" input=\"_input\"/> </rsb:script> </rsb:script>");
        freshdesk_schemas.put("SYS_DATA.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Sys_Indexes lists index metadata columns and takes a TableName input. Its operation name
        // begins with core rather than freshdeskado, as do the license and cache scripts further
        // on.
        sb.append("  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">");
        sb.append("    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />");
        sb.append("    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />");
        sb.append("    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />");
        sb.append("    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />");
        sb.append("    <attr name=\"TableName\"                    desc=\"The name of the table.\" />");
        sb.append("    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>");
        sb.append("    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />");
        sb.append("    <attr name=\"Type\"                         desc=\"The type of the column.\" />");
        sb.append("    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />    ");
        sb.append("    <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />");
        sb.append("  </rsb:info>");
        sb.append("  <rsb:push op=\"coreListIndexes\" /></rsb:script>");
        freshdesk_schemas.put("SYS_INDEXES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // The title here is lower case, sys_tablecolumns, but the put uses SYS_TABLECOLUMNS.RSD.
        // Lookups succeed regardless of the title's case because getSchema upper-cases the
        // requested name, not the title.
        sb.append("  <rsb:info title=\"sys_tablecolumns\" description=\"This is a system table that lists the metadata of the table columns.\">");
        sb.append("    <attr name=\"ColumnName\" desc=\"The name of the column.\" />");
        sb.append("    <attr name=\"IsKey\" desc=\"Whether or not the column is a key.\" xs:type=\"boolean\" />");
        sb.append("    <attr name=\"SystemDataType\" desc=\"The data type of the column.\" />");
        sb.append("    <attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" />");
        sb.append("    <attr name=\"Description\" desc=\"The description of the column.\" />");
        sb.append("    <input name=\"TableName\" desc=\"The name of the table to describe.\" />");
        sb.append("  </rsb:info>");
        // The push of freshdeskadoSysTableColumns sits at the top level after rsb:info, with no
        // method blocks, as in Sys_Connect and Sys_Indexes.
        sb.append("  <rsb:push op=\"freshdeskadoSysTableColumns\" /></rsb:script>");
        freshdesk_schemas.put("SYS_TABLECOLUMNS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Unlike the other system scripts, sys_tables wraps a bare rsb:push inside rsb:call
        // instead of pushing the operation directly. AttachToTicket also uses rsb:call, but with
        // out="out" and an item on its push.
        sb.append("  <rsb:info title=\"sys_tables\" description=\"This lists the available tables.\">");
        sb.append("    <attr name=\"Id\" desc=\"The id of the column.\" />");
        sb.append("    <attr name=\"SchemaName\" desc=\"The name of the Schema.\" />");
        sb.append("    <attr name=\"CatalogName\" desc=\"The name of the Catalog.\" />");
        // TableType# ends with #, as do the FullPath# and FileName# inputs of AttachToTicket. The
        // trailing space after this element is only whitespace.
        sb.append("    <attr name=\"TableType#\" desc=\"type of columns\"  /> ");
        sb.append("    <attr name=\"TableName\" desc=\"The name of the table.\" />");
        sb.append("  </rsb:info>");
        sb.append("    <rsb:call op=\"freshdeskadoSysTables\">");
        sb.append("         <rsb:push />");
        sb.append("   </rsb:call> </rsb:script>");
        freshdesk_schemas.put("SYS_TABLES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // TicketActivities declares columns with lower-case, run-together internal names such as
        // ticketid and performedat. It sets no key, readonly or filterable flags and defines only
        // a GET block.
        sb.append("  <rsb:info title=\"TicketActivities\" description=\"Query the TicketActivities view.\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"TicketId\"  xs:type=\"bigint\"  other:internalName=\"ticketid\"  desc=\"Ticket Id of the ticket activity.\"/>");
        sb.append("    <attr name=\"PerformerId\"  xs:type=\"bigint\"  other:internalName=\"performerid\"  desc=\"Performer Id of the ticket activity.\"/>");
        sb.append("    <attr name=\"PerformerType\"  xs:type=\"string\"  other:internalName=\"performertype\"  desc=\"Performer Type of the ticket activity.\"/>");
        sb.append("    <attr name=\"PerformedAt\"  xs:type=\"datetime\"  other:internalName=\"performedat\"  desc=\"Performed At of the ticket activity.\"/>");
        sb.append("    <attr name=\"Status\"  xs:type=\"string\"  other:internalName=\"status\"  desc=\"Status of the ticket activity.\"/>");
        sb.append("    <attr name=\"AgentId\"  xs:type=\"bigint\"  other:internalName=\"agentid\"  desc=\"Agent Id of the ticket activity.\"/>");
        sb.append("    <attr name=\"Group\"  xs:type=\"string\"  other:internalName=\"group\"  desc=\"Status of the ticket activity.\"/>");
        sb.append("    <attr name=\"Priority\"  xs:type=\"string\"  other:internalName=\"priority\"  desc=\"Priority of the ticket activity.\"/>");
        sb.append("    <attr name=\"RequesterId\"  xs:type=\"bigint\"  other:internalName=\"requesterid\"  desc=\"Requester Id of the ticket activity.\"/>");
        sb.append("    <attr name=\"TicketType\"  xs:type=\"string\"  other:internalName=\"tickettype\"  desc=\"Ticket Type of the ticket activity.\"/>");
        sb.append("    <attr name=\"Source\"  xs:type=\"string\"  other:internalName=\"source\"  desc=\"Source of the ticket activity.\"/>");
        sb.append("  </rsb:info>  ");
        sb.append("  <!-- Important table information -->  ");
        // Resource is set to TicketActivities even though the script only reads data; the Resource
        // value does not depend on which methods a script supports.
        sb.append("  <rsb:set attr=\"Resource\"      value=\"TicketActivities\" />");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("TICKETACTIVITIES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // TicketFields allows filtering and pushes all four operations. Id is key, readonly and
        // filterable but lists no supportedoperators, and Type is filterable with =. Label,
        // LabelForCustomers and Type are required.
        sb.append("  <rsb:info title=\"TicketFields\" description=\"Query from ticketFields table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                      xs:type=\"bigint\"    key=\"true\"   readonly=\"true\"                            other:internalName=\"id\"                                                                   other:filterable=\"true\"                                                                                     desc=\"ID of the ticket field.\"/>");
        // Several TicketFields columns spell out readonly="false" instead of leaving the flag off.
        // Both forms mark a column that is not readonly, as in the tables that simply omit it.
        sb.append("    <attr name=\"Choices\"                 xs:type=\"string\"                 readonly=\"false\"                           other:internalName=\"choices\"                                                              other:filterable=\"false\"  other:expandable=\"choices\"         other:aggregate=\"choices\"                      desc=\"List of values supported by the field.\"/>");
        sb.append("    <attr name=\"CreatedAt\"               xs:type=\"datetime\"               readonly=\"true\"                            other:internalName=\"created_at\"                                                           other:filterable=\"false\"                                                                                    desc=\"Ticket field creation timestamp.\"/>");
        sb.append("    <attr name=\"CustomersCanEdit\"        xs:type=\"boolean\"                readonly=\"false\"                           other:internalName=\"customers_can_edit\"                                                   other:filterable=\"false\"                                                                                    desc=\"Set to true if the field can be updated by customers.\"/>");
        // The Default element is split after other:filterable; desc follows in the next piece.
        sb.append("    <attr name=\"Default\"                 xs:type=\"boolean\"                readonly=\"true\"                            other:internalName=\"default\"                                                              other:filterable=\"false\"                                                         ");
        sb.append("                           desc=\"Set to true if the field is not a custom field.\"/>");
        sb.append("    <attr name=\"Description\"             xs:type=\"string\"                 readonly=\"true\"                            other:internalName=\"description\"                                                          other:filterable=\"false\"                                                                                    desc=\"Description of the ticket field\"/>");
        sb.append("    <attr name=\"DisplayedToCustomers\"    xs:type=\"boolean\"                readonly=\"false\"                           other:internalName=\"displayed_to_customers\"                                               other:filterable=\"false\"                                                                                    desc=\"Set to true if the field is displayed in the customer portal.\"/>");
        sb.append("    <attr name=\"Label\"                   xs:type=\"string\"                 readonly=\"false\"     required=\"true\"       other:internalName=\"label\"                                                                other:filterable=\"false\"                                                                                    desc=\"Display name for the field (as seen by agents).\"/>");
        sb.append("    <attr name=\"LabelForCustomers\"       xs:type=\"string\"                 readonly=\"false\"     required=\"true\"       other:internalName=\"label_for_customers\"                                                  other:filterable=\"false\"                                                                                    desc=\"Display name for the field (as seen in the customer portal).\"/>");
        sb.append("    <attr name=\"Name\"                    xs:type=\"string\"                 readonly=\"true\"                            other:internalName=\"name\"                                                                 other:filterable=\"false\"                                                                                    desc=\"Name of the ticket field.\"/>");
        // NestedTicketFields and PortalCcTo are plain readonly strings here, without the
        // expandable and aggregate attributes that Choices carries.
        sb.append("    <attr name=\"NestedTicketFields\"      xs:type=\"string\"                 readonly=\"true\"                            other:internalName=\"nested_ticket_fields\"                                                 other:filterable=\"false\"                                                                                    desc=\"Applicable only for dependent fields, this contain details of nested fields.\"/>");
        sb.append("    <attr name=\"PortalCc\"                xs:type=\"boolean\"                readonly=\"true\"                            other:internalName=\"portal_cc\"                                                            other:filterable=\"false\"                                                                                    desc=\"Applicable only for the requester field. Set to true if customer can add additional requesters to a ticket.\"/>");
        sb.append("    <attr name=\"PortalCcTo\"              xs:type=\"string\"                 readonly=\"true\"                            other:internalName=\"portal_cc_to\"                                                         other:filterable=\"false\"                                                                                    desc=\"Applicable only if portal_cc is set to true. Value will be 'all' when a customer can add any requester to the CC list and 'company' when a customer can add only company contacts to the CC list.\"/>");
        sb.append("    <attr name=\"Position\"                xs:type=\"integer\"                readonly=\"false\"                           other:internalName=\"position\"                                                             other:filterable=\"false\"                                                                                    desc=\"Position in which the ticket field is displayed in the form.\"/>");
        sb.append("    <attr name=\"RequiredForAgents\"       xs:type=\"boolean\"                readonly=\"false\"                           other:internalName=\"required_for_agents\"                                                  other:filterable=\"false\"                                                                                    desc=\"Set to true if the field is mandatory for Agents.\"/>");
        sb.append("    <attr name=\"RequiredForClosure\"      xs:type=\"boolean\"                readonly=\"false\"                           other:internalName=\"required_for_closure\"                                                 other:filterable=\"false\"                                                                                    desc=\"Set to true if the field is mandatory for closing the ticket.\"/>");
        sb.append("    <attr name=\"RequiredForCustomers\"    xs:type=\"boolean\"                readonly=\"false\"                           other:internalName=\"required_for_customers\"                                               other:filterable=\"false\"                                                                                    desc=\"Set to true if the field is mandatory in the customer portal.\"/>");
        sb.append("    <attr name=\"Type\"                    xs:type=\"string\"                 readonly=\"false\"     required=\"true\"       other:internalName=\"type\"                     other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                                     desc=\"For custom ticket fields, type of value associated with the field will be given (Available values are: custom_text, custom_paragraph, custom_checkbox, custom_number, custom_date, custom_decimal, nested_field, custom_dropdown, encrypted_text, secure_text)\"/>");
        sb.append("    <attr name=\"UpdatedAt\"               xs:type=\"datetime\"               readonly=\"true\"                            other:internalName=\"updated_at\"                                                           other:filterable=\"false\"                                                                                    desc=\"Ticket field updated timestamp.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("TICKETFIELDS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // TicketProperties, like TicketActivities, has no key and only a GET block, but it does
        // set filterable flags. CreatedTime and LastUpdatedTime accept =, >=, >, < and <=, and
        // every other column is false.
        sb.append("  <rsb:info title=\"TicketProperties\" description=\"Query the TicketProperties view.\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"TicketId\"  xs:type=\"bigint\"  other:internalName=\"ticketid\" other:filterable=\"false\"  desc=\"Ticket Id of the ticket property.\"/>");
        sb.append("    <attr name=\"Subject\"  xs:type=\"string\"  other:internalName=\"subject\" other:filterable=\"false\" desc=\"Subject of the ticket property.\"/>");
        sb.append("    <attr name=\"Status\"  xs:type=\"string\"  other:internalName=\"status\" other:filterable=\"false\" desc=\"Status of the ticket property.\"/>");
        sb.append("    <attr name=\"Priority\"  xs:type=\"string\"  other:internalName=\"priority\" other:filterable=\"false\" desc=\"Priority of the ticket property.\"/>");
        sb.append("    <attr name=\"Source\"  xs:type=\"string\"  other:internalName=\"source\" other:filterable=\"false\" desc=\"Source of the ticket property.\"/>");
        sb.append("    <attr name=\"Type\"  xs:type=\"string\"  other:internalName=\"type\" other:filterable=\"false\" desc=\"Type of the ticket property.\"/>");
        sb.append("    <attr name=\"Agent\"  xs:type=\"string\"  other:internalName=\"agent\" other:filterable=\"false\" desc=\"Agent of the ticket property.\"/>");
        sb.append("    <attr name=\"Group\"  xs:type=\"string\"  other:internalName=\"group\" other:filterable=\"false\" desc=\"Status of the ticket property.\"/>");
        // Because only CreatedTime and LastUpdatedTime are filterable, a condition such as
        // CreatedTime >= some date is declared, while a condition on Status is not.
        sb.append("    <attr name=\"CreatedTime\"  xs:type=\"datetime\"  other:internalName=\"createdtime\" other:filterable=\"true\" other:supportedoperators=\"=, >=, >, <, <=\" desc=\"Created Time of the ticket property.\"/>");
        sb.append("    <attr name=\"ResolvedTime\"  xs:type=\"datetime\"  other:internalName=\"resolvedtime\" other:filterable=\"false\" desc=\"Resolved Time of the ticket property.\"/>");
        sb.append("    <attr name=\"ClosedTime\"  xs:type=\"datetime\"  other:internalName=\"closedtime\" other:filterable=\"false\" desc=\"Closed Time of the ticket property.\"/>");
        sb.append("    <attr name=\"TimeTracked\"  xs:type=\"string\"  other:internalName=\"timetracked\" other:filterable=\"false\" desc=\"Time Tracked of the ticket property.\"/>");
        sb.append("    <attr name=\"AgentInteractions\"  xs:type=\"int\"  other:internalName=\"agentinteractions\" other:filterable=\"false\" desc=\"Agent Interactions of the ticket property.\"/>");
        sb.append("    <attr name=\"CustomerInteractions\"  xs:type=\"int\"  other:internalName=\"customerinteractions\" other:filterable=\"false\" desc=\"Customer Interactions of the ticket property.\"/>");
        sb.append("    <attr name=\"InitialResponseTime\"  xs:type=\"datetime\"  other:internalName=\"initialresponsetime\" other:filterable=\"false\" desc=\"Initial Response Time of the ticket property.\"/>");
        sb.append("    <attr name=\"FirstResponseTime\"  xs:type=\"string\"  other:internalName=\"firstresponsetime\" other:filterable=\"false\" desc=\"First Response Time of the ticket property.\"/>");
        sb.append("    <attr name=\"ResolutionTime\"  xs:type=\"string\"  other:internalName=\"resolutiontime\" other:filterable=\"false\" desc=\"Resolution Time of the ticket property.\"/>");
        sb.append("    <attr name=\"ResolutionStatus\"  xs:type=\"string\"  other:internalName=\"resolutionstatus\" other:filterable=\"false\" desc=\"Resolution Status of the ticket property.\"/>");
        sb.append("    <attr name=\"Product\"  xs:type=\"string\"  other:internalName=\"product\" other:filterable=\"false\" desc=\"Product of the ticket property.\"/>");
        sb.append("    <attr name=\"Tags\"  xs:type=\"string\"  other:internalName=\"tags\" other:filterable=\"false\" desc=\"Tags of the ticket property.\"/>");
        sb.append("    <attr name=\"DueByTime\"  xs:type=\"datetime\"  other:internalName=\"duebytime\" other:filterable=\"false\" desc=\"Due By Time of the ticket property.\"/>");
        sb.append("    <attr name=\"SurveyResult\"  xs:type=\"string\"  other:internalName=\"surveyresult\" other:filterable=\"false\" desc=\"Survey Result of the ticket property.\"/>");
        sb.append("    <attr name=\"Skill\"  xs:type=\"string\"  other:internalName=\"skill\" other:filterable=\"false\" desc=\"Skill of the ticket property.\"/>");
        sb.append("    <attr name=\"LastUpdatedTime\"  xs:type=\"datetime\"  other:internalName=\"lastupdatedtime\" other:filterable=\"true\" other:supportedoperators=\"=, >=, >, <, <=\" desc=\"Last Updated Time of the ticket property.\"/>");
        sb.append("    <attr name=\"FirstResponseStatus\"  xs:type=\"string\"  other:internalName=\"firstresponsestatus\" other:filterable=\"false\" desc=\"First Response Status of the ticket property.\"/>");
        sb.append("  </rsb:info>  ");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"TicketProperties\" />");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("TICKETPROPERTIES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // Tickets allows filtering and pushes all four operations. Its required columns are
        // Description, Email, EmailConfigId, GroupId, Priority, Status and Subject, seven in all.
        sb.append("  <rsb:info title=\"Tickets\" description=\"Create, update, delete, and query from tickets table\" other:allowsfiltering=\"true\">");
        sb.append("    <!-- Column definitions -->");
        // Id is the integer key and accepts only =. Its type matches the integer TicketId of
        // Conversations that references it.
        sb.append("    <attr name=\"Id\"                      xs:type=\"integer\"   key=\"true\"                                                                                  other:internalName=\"id\"                other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                          desc=\"Unique ID of the ticket.\"/>");
        sb.append("    <attr name=\"AssociationType\"         xs:type=\"string\"                                                                                                other:internalName=\"association_type\"  other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                          desc=\"Association type of the ticket.\"/>");
        // Archived and Spam are marked filterable but list no supportedoperators. Attachments and
        // TagsAggregate carry no other:filterable attribute at all.
        sb.append("    <attr name=\"Archived\"                xs:type=\"boolean\"                                                                                               other:internalName=\"archived\"                                                      other:filterable=\"true\"                                                                          desc=\"Whether or not the ticket has been archived.\"/>");
        sb.append("    <attr name=\"Attachments\"             xs:type=\"string\"                                                                                                other:internalName=\"attachments\"                                                               other:expandable=\"attachments\"             other:aggregate=\"attachments\"             desc=\"attachments associated with ticket.\"/>");
        // The CcEmailsAggregate element is split after its internal name; the filterable,
        // expandable, aggregate and desc attributes follow in the next piece.
        sb.append("    <attr name=\"CcEmailsAggregate\"       xs:type=\"string\"                                                                                                other:internalName=\"cc_emails\"                                     ");
        sb.append("                other:filterable=\"false\"  other:expandable=\"cc_emails\"        other:aggregate=\"cc_emails\"        desc=\"Email address added in cc field.\"/>");
        sb.append("    <attr name=\"CompanyId\"               xs:type=\"bigint\"                                   references=\"Companies.Id\"                                    other:internalName=\"company_id\"                                                    other:filterable=\"false\"                                                                         desc=\"ID of the company to which ticket belongs.\"/>");
        // CreatedAt, DueBy, FirstResponseDueBy, Priority, Status and UpdatedAt accept the range
        // operators, so a condition such as Priority >= 3 is declared. AssociationType,
        // CustomFields, GroupId, Id and Type accept only =.
        sb.append("    <attr name=\"CreatedAt\"               xs:type=\"datetime\"                                                                                              other:internalName=\"created_at\"        other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Ticket creation timestamp.\"/>");
        sb.append("    <attr name=\"CustomFields\"            xs:type=\"string\"                                                                                                other:internalName=\"custom_fields\"     other:supportedoperators=\"=\"                other:filterable=\"true\"  other:expandable=\"custom_fields\"    other:aggregate=\"custom_fields\"     desc=\"Key value pairs containing the names and values of custom fields\"/>");
        sb.append("    <attr name=\"Deleted\"                 xs:type=\"boolean\"                                                                                               other:internalName=\"deleted\"                                                       other:filterable=\"false\"                                                                         desc=\"Whether or not the ticket has been deleted.\"/>");
        sb.append("    <attr name=\"Description\"             xs:type=\"string\"                                                              required=\"true\"                   other:internalName=\"description\"                                                   other:filterable=\"false\"                                                                         desc=\"HTML content of the ticket.\"/>");
        sb.append("    <attr name=\"DescriptionText\"         xs:type=\"string\"                                                                                                other:internalName=\"description_text\"                                              other:filterable=\"false\"                                                                         desc=\"Text content of the ticket.\"/>");
        sb.append("    <attr name=\"DueBy\"                   xs:type=\"datetime\"                                                                                              other:internalName=\"due_by\"            other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Timestamp that denotes when the ticket is due to be resolved.\"/>");
        // Email and Phone read from requester.email and requester.phone, a dotted path like the
        // contact. columns of Agents. Name and RequesterId are not dotted.
        sb.append("    <attr name=\"Email\"                   xs:type=\"string\"                                                              required=\"true\"                   other:internalName=\"requester.email\"                                               other:filterable=\"false\"                                                                         desc=\"Email address of the requester.\"/>");
        sb.append("    <attr name=\"EmailConfigId\"           xs:type=\"bigint\"                                                              required=\"true\"                   other:internalName=\"email_config_id\"                                               other:filterable=\"false\"                                                                         desc=\"ID of the email config used for the ticket.\"/>");
        // The FacebookId element is split after other:filterable; desc comes in the next piece.
        sb.append("    <attr name=\"FacebookId\"              xs:type=\"string\"                                                                                                other:internalName=\"facebook_id\"                                                   other:filterable=\"false\"                    ");
        sb.append("                                                     desc=\"Facebook ID of the requester.\"/>");
        sb.append("    <attr name=\"FirstResponseDueBy\"      xs:type=\"datetime\"                                                                                              other:internalName=\"fr_due_by\"         other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Time when first response is due.\"/>");
        sb.append("    <attr name=\"FirstReSponseEscalated\"  xs:type=\"boolean\"                                                                                               other:internalName=\"fr_escalated\"                                                  other:filterable=\"false\"                                                                         desc=\"If ticket has been escalated as result of response.\"/>");
        sb.append("    <attr name=\"FwdEmailsAggregate\"      xs:type=\"string\"                                                                                                other:internalName=\"fwd_emails\"                                                    other:filterable=\"false\"  other:expandable=\"fwd_emails\"       other:aggregate=\"fwd_emails\"       desc=\"Email address while forwarding a ticket.\"/>");
        // GroupId is both required and a reference to Groups.Id, and it is filterable with =, so
        // tickets can be selected by group.
        sb.append("    <attr name=\"GroupId\"                 xs:type=\"bigint\"                                   references=\"Groups.Id\"     required=\"true\"                   other:internalName=\"group_id\"          other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                          desc=\"Group ID to which the ticket has been assigned.\"/>");
        // The IsEscalated element is split before desc, in the same way as FacebookId above.
        sb.append("    <attr name=\"IsEscalated\"             xs:type=\"boolean\"                                                                                               other:internalName=\"is_escalated\"                                                  other:filterable=\"false\"                                                 ");
        sb.append("                        desc=\"If ticket has been escalated for some reason.\"/>");
        sb.append("    <attr name=\"Name\"                    xs:type=\"string\"                                                                                                other:internalName=\"name\"                                                          other:filterable=\"false\"                                                                         desc=\"Name of the requester.\"/>");
        sb.append("    <attr name=\"Phone\"                   xs:type=\"string\"                                                                                                other:internalName=\"requester.phone\"                                               other:filterable=\"false\"                                                                         desc=\"Phone number of the requester.\"/>");
        sb.append("    <attr name=\"Priority\"                xs:type=\"integer\"                                                             required=\"true\"                   other:internalName=\"priority\"          other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Priority of the ticket.\"/>");
        sb.append("    <attr name=\"ProductId\"               xs:type=\"bigint\"                                                                                               other:internalName=\"product_id\"                                                    other:filterable=\"false\"                                                                         desc=\"ID of the product associated with the ticket.\"/>");
        sb.append("    <attr name=\"ReplyCcEmailsAggregate\"  xs:type=\"string\"                                                                                                other:internalName=\"reply_cc_emails\"                                               other:filterable=\"false\"  other:expandable=\"reply_cc_emails\"  other:aggregate=\"reply_cc_emails\"  desc=\"Email address added while replying.\"/>");
        sb.append("    <attr name=\"RequesterId\"             xs:type=\"bigint\"                                                                                                other:internalName=\"requester_id\"                                                  other:filterable=\"false\"                                                                         desc=\"ID of the requester of the ticket.\"/>");
        sb.append("    <attr name=\"ResponderId\"             xs:type=\"bigint\"                                   references=\"Agents.Id\"                                       other:internalName=\"responder_id\"                                                  other:filterable=\"false\"                                                                         desc=\"ID of the agent assigned to the ticket.\"/>");
        sb.append("    <attr name=\"Source\"                  xs:type=\"integer\"                                                                                               other:internalName=\"source\"                                                        other:filterable=\"false\"                                                                         desc=\"Channel throught which ticket was created.\"/>");
        sb.append("    <attr name=\"Spam\"                    xs:type=\"boolean\"                                                                                               other:internalName=\"spam\"                                                          other:filterable=\"true\"                                                                          desc=\"If ticket has been marked as spam.\"/>");
        sb.append("    <attr name=\"Status\"                  xs:type=\"integer\"                                                             required=\"true\"                   other:internalName=\"status\"            other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Status of the ticket.\"/>");
        // The Subject element is split after xs:type, and required begins the next piece.
        sb.append("    <attr name=\"Subject\"                 xs:type=\"string\" ");
        sb.append("                                                             required=\"true\"                   other:internalName=\"subject\"                                                       other:filterable=\"false\"                                                                         desc=\"Subject of the ticket.\"/>");
        sb.append("    <attr name=\"TagsAggregate\"           xs:type=\"string\"                                                                                                other:internalName=\"tags\"                                                                                    other:expandable=\"tags\"             other:aggregate=\"tags\"             desc=\"Tags associated with ticket.\"/>");
        sb.append("    <attr name=\"ToEmailsAggregate\"       xs:type=\"string\"                                                                               readonly=\"true\"  other:internalName=\"to_emails\"                                                     other:filterable=\"false\"  other:expandable=\"to_emails\"        other:aggregate=\"to_emails\"        desc=\"Email address to which ticket was sent.\"/>");
        sb.append("    <attr name=\"Type\"                    xs:type=\"string\"                                                                                                other:internalName=\"type\"              other:supportedoperators=\"=\"                other:filterable=\"true\"                                                                          desc=\"Category/type of the ticket.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"               xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"updated_at\"        other:supportedoperators=\"=, >=, >, <, <=\"  other:filterable=\"true\"                                                                          desc=\"Ticket updated timestamp.\"/>");
        // The columns from AgentRespondedAt to PendingSince read from stats.-prefixed internal
        // names, and all of them are readonly datetimes that are not filterable.
        sb.append("    <attr name=\"AgentRespondedAt\"        xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.agent_responded_at\"                                      other:filterable=\"false\"                                                                         desc=\"Timestamp for when agent last responded to the ticket\"/>");
        sb.append("    <attr name=\"RequesterRespondedAt\"    xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.requester_responded_at\"                                  other:filterable=\"false\"                                                                         desc=\"Timestamp for when Customer last responded to the ticket\"/>");
        sb.append("    <attr name=\"FirstRespondedAt\"        xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.first_responded_at\"                                      other:filterable=\"false\"                                                                         desc=\"Timestamp for when agent first responded to the ticket\"/>");
        sb.append("    <attr name=\"StatusUpdatedAt\"         xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.status_updated_at\"                                       other:filterable=\"false\"                                                                         desc=\"Timestamp for when status of the ticket was updated\"/>");
        sb.append("    <attr name=\"ReopenedAt\"              xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.reopened_at\"                                             other:filterable=\"false\"                                                                         desc=\"Timestamp for when the ticket was reopened\"/>");
        // The ResolvedAt element is split after xs:type, and readonly begins the next piece.
        sb.append("    <attr name=\"ResolvedAt\"              xs:type=\"datetime\"                                                       ");
        sb.append("                      readonly=\"true\"  other:internalName=\"stats.resolved_at\"                                             other:filterable=\"false\"                                                                         desc=\"Timestamp for when the ticket was resolved\"/>");
        sb.append("    <attr name=\"ClosedAt\"                xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.closed_at\"                                               other:filterable=\"false\"                                                                         desc=\"Timestamp for when the ticket was closed\"/>");
        sb.append("    <attr name=\"PendingSince\"            xs:type=\"datetime\"                                                                             readonly=\"true\"  other:internalName=\"stats.pending_since\"                                           other:filterable=\"false\"                                                                         desc=\"Timestamp since the ticket is pending\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        sb.append("  <rsb:set attr=\"Resource\"      value=\"Tickets\" />  ");
        sb.append("  <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        // Stored as TICKETS.RSD. Conversations.TicketId and TimeEntries.TicketId both reference
        // Tickets.Id declared here.
        freshdesk_schemas.put("TICKETS.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // TimeEntries pushes all four operations. AgentId, Billable and Id are filterable with =,
        // and ExecutedAt is filterable with =, > and >= only, so a condition such as ExecutedAt <
        // some date is not among its declared operators.
        sb.append("  <rsb:info title=\"TimeEntries\" description=\"Create, update, delete, and query from TimeEntries table\" other:allowsfiltering=\"false\">");
        sb.append("    <!-- Column definitions -->");
        sb.append("    <attr name=\"Id\"                 xs:type=\"bigint\"    key=\"true\"                                                                 other:internalName=\"id\"                  other:supportedoperators=\"=\"        other:filterable=\"true\"                                                             desc=\"Unique ID of the time entry.\"/>");
        sb.append("    <attr name=\"AgentId\"            xs:type=\"bigint\"                                   references=\"Agents.Id\"                      other:internalName=\"agent_id\"            other:supportedoperators=\"=\"        other:filterable=\"true\"                                                              desc=\"The ID of the agent to whom this time-entry is associated.\"/>");
        sb.append("    <attr name=\"Billable\"           xs:type=\"boolean\"                                                                              other:internalName=\"billable\"            other:supportedoperators=\"=\"        other:filterable=\"true\"                                                              desc=\"Set to true if the time entry is billable.\"/>");
        sb.append("    <attr name=\"ExecutedAt\"         xs:type=\"datetime\"                                                                             other:internalName=\"executed_at\"         other:supportedoperators=\"=,>,>=\"   other:filterable=\"true\"                                                             desc=\"Time at which this time-entry was added/created.\"/>");
        sb.append("    <attr name=\"Note\"               xs:type=\"string\"                                                                               other:internalName=\"note\"                                                    other:filterable=\"false\"                                                             desc=\"Description of the time entry.\"/>");
        sb.append("    <attr name=\"StartTime\"          xs:type=\"datetime\"                                                                             other:internalName=\"start_time\"                                              other:filterable=\"false\"                                                             desc=\"The time at which the time-entry is added or the time of the last invoked \"start-timer\" action using a toggle.\"/>");
        // TicketId is marked required, readonly and a reference to Tickets.Id all at once.
        sb.append("    <attr name=\"TicketId\"           xs:type=\"bigint\"                  required=\"true\"  references=\"Tickets.Id\"   readonly=\"true\"   other:internalName=\"ticket_id\"                                               other:filterable=\"false\"                                                             desc=\"The ID of the ticket to which this time entry is associated.\"/>");
        sb.append("    <attr name=\"TimeSpent\"          xs:type=\"string\"                                                                               other:internalName=\"time_spent\"                                              other:filterable=\"false\"                                                             desc=\"The duration in hh:mm format.\"/>");
        sb.append("    <attr name=\"TimerRunning\"       xs:type=\"boolean\"                                                                              other:internalName=\"timer_running\"                                           other:filterable=\"false\"                                                             desc=\"True if the timer is currently running.\"/>");
        sb.append("    <attr name=\"CreatedAt\"          xs:type=\"datetime\"                                                           readonly=\"true\"   other:internalName=\"created_at\"                                              other:filterable=\"false\"                                                             desc=\"Time Entry created timestamp.\"/>");
        sb.append("    <attr name=\"UpdatedAt\"          xs:type=\"datetime\"                                                           readonly=\"true\"   other:internalName=\"updated_at\"                                              other:filterable=\"false\"                                                             desc=\"Time Entry updated timestamp.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <!-- Important table information -->  ");
        // Resource is set to TimeEntries, matching the title, as in the other scripts that set
        // Resource.
        sb.append("  <rsb:set attr=\"Resource\"      value=\"TimeEntries\" /> ");
        sb.append("    <!-- Operation definitions -->");
        sb.append("  <rsb:script method=\"GET\">");
        sb.append("    <rsb:push op=\"freshdeskadoSelect\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"POST\">");
        sb.append("    <rsb:push op=\"freshdeskadoInsert\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"MERGE\">");
        sb.append("    <rsb:push op=\"freshdeskadoUpdate\" />");
        sb.append("  </rsb:script>  ");
        sb.append("  <rsb:script method=\"DELETE\">");
        sb.append("    <rsb:push op=\"freshdeskadoDelete\" />");
        sb.append("  </rsb:script>");
        sb.append("</rsb:script>");
        freshdesk_schemas.put("TIMEENTRIES.RSD", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // AttachToTicket is stored with the .RSB extension and declares input elements instead of
        // columns. FullPath# and FileName# are its only required inputs, and the * input stands
        // for any other ticket field.
        sb.append("  <rsb:info title=\"AttachToTicket\" description=\"Create or update a ticket with attachments.\">");
        sb.append("    <input name=\"Id\"                                desc=\"The Id of the ticket. If specified, it is treated as an update. If not, specified, it is treated as an insert.\"/>");
        sb.append("    <input name=\"Email\"                             desc=\"The Email of the ticket.\"/>");
        sb.append("    <input name=\"Description\"                       desc=\"The Description of the ticket.\"/>");
        sb.append("    <input name=\"Subject\"                           desc=\"The Subject of the ticket.\"/>");
        sb.append("    <input name=\"Status\"                            desc=\"The Status of the ticket.\"/>");
        sb.append("    <input name=\"Priority\"                          desc=\"The Priority of the ticket.\"/>");
        sb.append("    <input name=\"GroupId\"                           desc=\"The GroupId of the ticket.\"/>");
        sb.append("    <input name=\"FullPath#\"        required=\"true\"  desc=\"A comma-separated list of the full file paths of attachments to upload.\" />");
        sb.append("    <input name=\"FileName#\"        required=\"true\"  desc=\"A comma-separated list of the file names you would like to give the attachments.\"/>");
        sb.append("    <input name=\"*\"        \t\t            desc=\"Other fields of the ticket.\"/>");
        sb.append("  </rsb:info>");
        // rsb:call runs freshdeskadoAttachToTicket with out="out", and the push inside it names
        // item="out". This makes it the only script here whose push names an item.
        sb.append("  <rsb:call op=\"freshdeskadoAttachToTicket\" out=\"out\">");
        sb.append("    <rsb:push item=\"out\"/>");
        sb.append("  </rsb:call>");
        sb.append("</rsb:script>");
        // Stored as ATTACHTOTICKET.RSB, one of four .RSB keys in this catalog; the other 26
        // entries end in .RSD, for 30 in all.
        freshdesk_schemas.put("ATTACHTOTICKET.RSB", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // SYS_ACTIVATELICENSE is marked other:ishidden, has an empty description and requires
        // ProductKey and FileLocation. It pushes coreInstallLicense at the top level with no
        // method blocks.
        sb.append("  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">");
        sb.append("    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>");
        sb.append("    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");
        freshdesk_schemas.put("SYS_ACTIVATELICENSE.RSB", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        sb.append("  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">");
        // CacheType lists All, Tables, Views, TableColumns, Procedures and ProcedureParameters in
        // its values attribute. Neither CacheType nor Name is marked required.
        sb.append("    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />");
        sb.append("    <input name=\"Name\" desc=\"The table or procedure name.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <rsb:push op=\"coreClearMetadataCache\"/></rsb:script>");
        // Stored as SYS_CLEARMETADATACACHE.RSB; its push names coreClearMetadataCache.
        freshdesk_schemas.put("SYS_CLEARMETADATACACHE.RSB", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // SYS_INSTALLTRIALLICENSE pushes the same coreInstallLicense operation as
        // SYS_ACTIVATELICENSE. The two scripts differ only in their inputs: Name, Email and
        // FileLocation here, against ProductKey and FileLocation there.
        sb.append("  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">");
        sb.append("    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>");
        sb.append("    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>");
        sb.append("    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>");
        sb.append("  </rsb:info>");
        sb.append("  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");
        freshdesk_schemas.put("SYS_INSTALLTRIALLICENSE.RSB", sb.toString());
        sb.setLength(0);

        sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
        // sys_extensionColumns is internal and declares one column with no operation at all. It is
        // stored with .RSD like the tables, although it has neither a push nor a call.
        sb.append("  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">");
        // NextPageToken is a string with columnsize 255 and other:extension set to api_call. It
        // uses a description attribute where the other columns use desc.
        sb.append("    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />");
        sb.append("  </rsb:info></rsb:script>");
        freshdesk_schemas.put("SYS_EXTENSIONCOLUMNS.RSD", sb.toString());
        sb.setLength(0);
    }

    /**
     * Private so that instances come only from the factories. super() is the implicit Object
     * constructor, and the schemas field keeps its empty initializer until forCatalog replaces it.
     */
    private FreshdeskSchemaCatalog() {
        super();
    }

    /**
     * Returns the script text for a file name such as "tickets.rsd", upper-casing the name before
     * the lookup. For example, getSchema("Tickets.Rsd") looks up TICKETS.RSD and returns the
     * Tickets script, while getSchema("Tickets") returns null because every key keeps its
     * extension.
     */
    public String getSchema(String name) {
        String result = null;
        // The null and empty checks come first, so a null name returns null here instead of
        // throwing at toUpperCase, and "" returns null without a lookup.
        if (name != null && name.length() > 0) {
            String key = name.toUpperCase();
            // get alone would also yield null for a missing key. The containsKey test leaves
            // result at its null starting value on a miss, with the same outcome.
            if (this.schemas.containsKey(key)) {
                result = this.schemas.get(key);
            }
        }
        return result;
    }
    /**
     * Uses the same upper-casing and null handling as getSchema, so hasSchema("sys_data.rsd") is
     * true and hasSchema(null) is false rather than an exception.
     */
    public boolean hasSchema(String name) {
        return getSchema(name) != null;
    }
    /**
     * Returns the stored keys as held, in upper case with their extensions, such as AGENTS.RSD and
     * ATTACHTOTICKET.RSB; that is 30 names for the default catalog. The order follows Hashtable
     * enumeration and is not sorted. An instance for an unknown catalog returns a zero-length
     * array.
     */
    public String[] listSchemas() {
        Enumeration<String> enumeration = this.schemas.keys();
        // size() is read before the keys are walked. The shown code changes no table after class
        // initialization, so the enumeration yields exactly that many keys and every slot is
        // filled, 30 of 30 for FRESHDESK.
        String[] names = new String[this.schemas.size()];
        int i = 0;
        while (enumeration.hasMoreElements()) {
            names[i++] = enumeration.nextElement();
        }
        return names;
    }

    /**
     * Same as forCatalog("FreshDesk"), which upper-cases to FRESHDESK, the one key the static
     * block registers, so this catalog is always populated with the 30 scripts.
     */
    public static FreshdeskSchemaCatalog defaultCatalog() throws CoreException {
        return forCatalog("FreshDesk");
    }

    /**
     * The name must be non-null, since toUpperCase is called on it directly. Only FRESHDESK is
     * registered, so this returns true for any casing of freshdesk and false for every other name.
     */
    public static boolean hasCatalog(String name) {
        String key = name.toUpperCase();
        return catalogs.containsKey(key);
    }

    /**
     * Never returns null: an unknown name still yields a new instance, left with its empty schemas
     * table. Callers that must tell a missing catalog from an empty one call hasCatalog first; for
     * example, forCatalog("Other") returns an object whose listSchemas is empty and whose
     * getSchema always gives null.
     */
    public static FreshdeskSchemaCatalog forCatalog(String name) throws CoreException {
        String key = name.toUpperCase();
        FreshdeskSchemaCatalog catalog = new FreshdeskSchemaCatalog();
        if (catalogs.containsKey(key)) {
            // The instance shares the registry's table object rather than a copy, so all instances
            // for FRESHDESK read one and the same map of 30 entries.
            catalog.schemas = catalogs.get(key);
        }
        return catalog;
    }
}
